package com.raltenex.rootless_store.data.update.remote.api

import com.raltenex.rootless_store.data.update.remote.dto.GithubReleaseDTO
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import javax.inject.Inject

/**
 * GitHub's "latest release" of the app's repository. The API base URL is the system property
 * `rootless.github.api` (default https://api.github.com), so runs and tests can point it at a local server.
 */
class GithubReleaseAPI @Inject constructor(
    private val ktorClient: HttpClient,
) {
    /** Throws on a non-2xx answer (404: no release yet, 403: rate limited) and on a body without tag_name. */
    suspend fun getLatestRelease(): GithubReleaseDTO {
        val apiBase = System.getProperty(API_BASE_PROPERTY, DEFAULT_API_BASE).trimEnd('/')
        return ktorClient.get("$apiBase/repos/$OWNER/$REPOSITORY/releases/latest") {
            expectSuccess = true
            header(HttpHeaders.Accept, "application/vnd.github+json")
        }.body()
    }

    companion object {
        const val API_BASE_PROPERTY = "rootless.github.api"
        const val DEFAULT_API_BASE = "https://api.github.com"
        // The repository named in the about dialog (code.example/example-org/example-app).
        private const val OWNER = "example-org"
        private const val REPOSITORY = "example-app"
    }
}
