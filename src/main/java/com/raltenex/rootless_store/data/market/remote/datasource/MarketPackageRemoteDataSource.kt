/*
 * Downloads a market package by sending a GET request to the given URL through the injected Ktor
 * client.
 */
package com.raltenex.rootless_store.data.market.remote.datasource

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import javax.inject.Inject

class MarketPackageRemoteDataSource @Inject constructor(
    private val ktorClient: HttpClient,
) {
    /**
     * Returns the raw response as is; this method does not check its status or read its body.
     */
    suspend fun fetchPackage(packageUrl: String): HttpResponse =
        ktorClient.request(packageUrl) {
            method = HttpMethod.Get
        }
}
