package com.raltenex.rootless_store.data.market.remote.api

import com.raltenex.rootless_store.data.market.remote.dto.PluginPageResponseDTO
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import javax.inject.Inject

class PluginMarketAPI @Inject constructor(
    private val ktorClient: HttpClient
) {
    /**
     * GET {source}/plugins?page=P&limit=L, pages counted from 1; the token goes as a bearer token
     * when the source has one. Throws on a non-2xx answer.
     */
    suspend fun getPluginPage(
        pluginSourceUri: String,
        page: Int,
        limit: Int,
        accessToken: String?
    ): PluginPageResponseDTO =
        ktorClient.get("$pluginSourceUri/plugins") {
            expectSuccess = true
            parameter("page", page)
            parameter("limit", limit)
            accessToken?.let { bearerAuth(it) }
        }.body()
}
