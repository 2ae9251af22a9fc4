package com.raltenex.rootless_store.data.market.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.raltenex.rootless_store.data.market.paging.PluginPagingSource
import com.raltenex.rootless_store.data.market.remote.api.PluginMarketAPI
import com.raltenex.rootless_store.domain.market.error.MarketError
import com.raltenex.rootless_store.domain.market.repository.PluginMarketRepository
import com.raltenex.rootless_store.domain.plugin.manifest.RootlessStoreManifestCollection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PluginMarketRepositoryImpl @Inject constructor(private val api: PluginMarketAPI) :
    PluginMarketRepository {
    /**
     * Each refresh makes a new PluginPagingSource through the factory, so a source is never reused
     * after it is invalidated. Errors go to onError rather than ending the flow, and pages hold 10
     * items each.
     */
    override fun getPlugins(
        pluginSourceUri: String,
        onError: suspend (MarketError) -> Unit
    ): Flow<PagingData<RootlessStoreManifestCollection>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            pagingSourceFactory = {
                PluginPagingSource(
                    api = api,
                    searchQuery = pluginSourceUri,
                    onError = onError
                )
            }
        ).flow
}
