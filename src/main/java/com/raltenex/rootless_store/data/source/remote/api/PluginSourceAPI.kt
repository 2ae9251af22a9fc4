package com.raltenex.rootless_store.data.source.remote.api

import com.raltenex.rootless_store.data.source.remote.dto.PluginSourceAuthenticationPostDTO
import com.raltenex.rootless_store.data.source.remote.dto.PluginSourceDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject

/**
 * A source answers GET {endpoint}/source with its info and POST {endpoint}/authentication with a
 * token for a user name and password.
 */
class PluginSourceAPI @Inject constructor(
    private val ktorClient: HttpClient
) {
    /**
     * Throws on a non-2xx answer or a body that is not a source's info.
     */
    suspend fun getSourceInfo(sourceRemoteEndpoint: String): PluginSourceDto =
        ktorClient.get("$sourceRemoteEndpoint/source") {
            expectSuccess = true
        }.body()

    /**
     * Returns the answer whatever its status; the caller reads the status before the body.
     */
    suspend fun authenticate(
        sourceRemoteEndpoint: String,
        pluginSourceAuthenticationPostDTO: PluginSourceAuthenticationPostDTO
    ): HttpResponse =
        ktorClient.post("$sourceRemoteEndpoint/authentication") {
            expectSuccess = false
            contentType(ContentType.Application.Json)
            setBody(pluginSourceAuthenticationPostDTO)
        }
}
