/*
 * Hands the latest release tag through from the update gateway unchanged, along with any exception
 * it throws.
 */
package com.raltenex.rootless_store.data.update.repository

import com.raltenex.rootless_store.data.update.gateway.StoreUpdateGatewayImpl
import javax.inject.Inject

class StoreUpdateRepositoryImpl @Inject constructor(
    private val storeUpdateGatewayImpl: StoreUpdateGatewayImpl,
) {
    suspend fun getLatestVersion(): String = storeUpdateGatewayImpl.getLatestVersion()
}
