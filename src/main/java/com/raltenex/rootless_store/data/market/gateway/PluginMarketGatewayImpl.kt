/*
 * Exposes a plugin market as a Paging 3 stream of module manifest collections. A Pager built
 * around the injected API creates a PluginPagingSource whenever paging needs one, and hands it the
 * source URI, the optional access token and the error callback unchanged.
 */
package com.raltenex.rootless_store.data.market.gateway

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.raltenex.rootless_store.data.market.paging.PluginPagingSource
import com.raltenex.rootless_store.data.market.remote.api.PluginMarketAPI
import com.raltenex.rootless_store.domain.market.error.MarketError
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PluginMarketGatewayImpl @Inject constructor(private val api: PluginMarketAPI) {
    /**
     * Paging builds a fresh source on each refresh or invalidation, and every one reuses the same
     * URI, token and callback. With placeholders off, the list holds only items already loaded.
     */
    fun getPlugins(
        pluginSourceUri: String,
        accessToken: String?,
        onError: suspend (MarketError) -> Unit
    ): Flow<PagingData<ModuleManifestCollection>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                // With the default three pages the first load would overlap the page-number keys.
                initialLoadSize = 10,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                PluginPagingSource(
                    api = api,
                    pluginSourceUri = pluginSourceUri,
                    accessToken = accessToken,
                    onError = onError
                )
            }
        ).flow
}
