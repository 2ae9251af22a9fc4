/*
 * Fetches a package URL with the shared client and returns the body as bytes.
 */
package com.raltenex.rootless_store.data.plugin.remote.datasource

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.readBytes
import io.ktor.http.isSuccess
import javax.inject.Inject

/**
 * Downloads a plugin or environment package (a zip) from the market.
 */
class DownloadPluginPackage @Inject constructor(
    private val ktorClient: HttpClient,
) {
    suspend fun download(url: String): ByteArray {
        val response = ktorClient.get(url)
        // A non-2xx status throws IllegalStateException naming the URL and the status.
        check(response.status.isSuccess()) { "Download of $url failed: HTTP ${response.status}" }
        return response.readBytes()
    }
}
