/*
 * Turns the plugin source HTTP calls into domain results. Fetching source info collapses any
 * failure except cancellation into null. Authentication sorts the HTTP outcome into a success
 * carrying a token, a network error, a server error, or access denied with the status and body
 * text.
 */
package com.raltenex.rootless_store.data.source.gateway

import com.raltenex.rootless_store.data.source.remote.api.PluginSourceAPI
import com.raltenex.rootless_store.data.source.remote.dto.PluginSourceAuthenticationInfoDTO
import com.raltenex.rootless_store.data.source.remote.dto.PluginSourceAuthenticationPostDTO
import com.raltenex.rootless_store.domain.source.gateway.PluginSourceGateway
import com.raltenex.rootless_store.domain.source.model.PluginSourceAuthFormInput
import com.raltenex.rootless_store.domain.source.model.PluginSourceAuthenticationResult
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The shown interface methods cover `getPluginSource` only; `authenticate` is reached through this
 * concrete class.
 */
class PluginSourceGatewayImpl @Inject constructor(
    private val pluginSourceAPI: PluginSourceAPI
) : PluginSourceGateway {

    /**
     * The source is kept under the endpoint it was reached at, not the one it names itself by.
     */
    override suspend fun getPluginSource(sourceRemoteEndpoint: String): PluginSourceInfo? =
        try {
            // Throws on a non-2xx answer, since the API call sets `expectSuccess`; that case ends
            // up as null below.
            val pluginSourceDto = pluginSourceAPI.getSourceInfo(sourceRemoteEndpoint)

            PluginSourceInfo(
                sourceID = pluginSourceDto.sourceId,
                sourceName = pluginSourceDto.sourceName,
                sourceRemoteEndpoint = sourceRemoteEndpoint,
                userAccessToken = null,
                requireAuthentication = pluginSourceDto.authenticationMetadata.needsAuthentication,
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a null result.
            throw e
        } catch (e: Exception) {
            // Network errors, non-2xx statuses and bodies that cannot be parsed all become null.
            null
        }

    /**
     * The API call does not throw on status, so the status is inspected here.
     */
    suspend fun authenticate(pluginSourceAuthFormInput: PluginSourceAuthFormInput): PluginSourceAuthenticationResult {
        val response = try {
            pluginSourceAPI.authenticate(
                sourceRemoteEndpoint = pluginSourceAuthFormInput.sourceRemoteEndpoint,
                pluginSourceAuthenticationPostDTO = PluginSourceAuthenticationPostDTO(
                    userName = pluginSourceAuthFormInput.userName,
                    passWord = pluginSourceAuthFormInput.passWord,
                )
            )
        } catch (e: IOException) {
            // Only I/O failures are mapped; any other exception from the call propagates to the
            // caller.
            return PluginSourceAuthenticationResult.NetworkError
        }

        return when {
            // A 2xx body must parse as authentication info, otherwise the call throws.
            response.status.isSuccess() -> {
                val pluginSourceAuthenticationInfoDTO = response.body<PluginSourceAuthenticationInfoDTO>()
                PluginSourceAuthenticationResult.Success(
                    userName = pluginSourceAuthenticationInfoDTO.userName,
                    userAccessToken = pluginSourceAuthenticationInfoDTO.userAccessToken,
                )
            }

            // For example, 503 gives `ServerError`, while 401 falls through to `AccessDenied`
            // carrying 401 and the body text.
            response.status.value >= 500 -> PluginSourceAuthenticationResult.ServerError

            else -> PluginSourceAuthenticationResult.AccessDenied(
                httpStatusCode = response.status.value,
                errorMessage = response.bodyAsText(),
            )
        }
    }
}
