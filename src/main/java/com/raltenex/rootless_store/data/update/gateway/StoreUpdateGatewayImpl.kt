/*
 * Reduces the latest GitHub release to its tag string; any exception from the API call reaches the
 * caller.
 */
package com.raltenex.rootless_store.data.update.gateway

import com.raltenex.rootless_store.data.update.remote.api.GithubReleaseAPI
import javax.inject.Inject

class StoreUpdateGatewayImpl @Inject constructor(
    private val githubReleaseAPI: GithubReleaseAPI,
) {
    /** The latest release's tag, e.g. "v2.2.0". */
    suspend fun getLatestVersion(): String = githubReleaseAPI.getLatestRelease().tagName
}
