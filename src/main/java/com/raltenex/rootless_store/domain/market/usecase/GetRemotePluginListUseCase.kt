/*
 * Forwards a source address, an optional access token and an error callback to the market gateway,
 * and returns its paged flow of plugins and environments.
 */
package com.raltenex.rootless_store.domain.market.usecase

import androidx.paging.PagingData
import com.raltenex.rootless_store.data.market.gateway.PluginMarketGatewayImpl
import com.raltenex.rootless_store.domain.market.error.MarketError
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRemotePluginListUseCase @Inject constructor(
    private val pluginMarketGatewayImpl: PluginMarketGatewayImpl
) {
    /**
     * A null accessToken is passed on as it is.
     */
    operator fun invoke(
        pluginSourceUri: String,
        accessToken: String?,
        onError: suspend (MarketError) -> Unit
    ): Flow<PagingData<ModuleManifestCollection>> =
        pluginMarketGatewayImpl.getPlugins(pluginSourceUri, accessToken, onError)
}
