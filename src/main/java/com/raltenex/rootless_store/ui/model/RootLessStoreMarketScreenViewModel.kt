/*
 * Pages the catalogue of a remote plugin source and installs entries from it. The container sets
 * the address first and then the source, and each new source value restarts the paged listing.
 * cachedIn keeps the pages already loaded for as long as the view model lives. Listing failures
 * and install failures both go out on marketEvent. That flow has no replay, so an error emitted
 * while nothing is collecting is lost.
 */
package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.raltenex.rootless_store.application.environment.InstallEnvironmentFromMarketUseCase
import com.raltenex.rootless_store.application.plugin.InstallPluginFromMarketUseCase
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import com.raltenex.rootless_store.domain.market.error.MarketError
import com.raltenex.rootless_store.domain.market.usecase.GetRemotePluginListUseCase
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRemote
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RootLessStoreMarketScreenViewModel @Inject constructor(
    private val getRemotePluginListUseCase: GetRemotePluginListUseCase,
    private val installPluginFromMarketUseCase: InstallPluginFromMarketUseCase,
    private val installEnvironmentFromMarketUseCase: InstallEnvironmentFromMarketUseCase,
) : ViewModel() {

    /**
     * When this address is set, it overrides the source's own endpoint. It is only read when a new
     * source arrives, so changing the address alone does not reload the list.
     */
    private val pluginSourceUri = MutableStateFlow<String?>(null)

    private val _currentPluginSource = MutableStateFlow<PluginSourceInfo?>(null)
    val currentPluginSource: StateFlow<PluginSourceInfo?> = _currentPluginSource.asStateFlow()

    private val _marketEvent = MutableSharedFlow<MarketError>()
    val marketEvent: SharedFlow<MarketError> = _marketEvent.asSharedFlow()

    /**
     * Keyed on the current source, which the container sets after the URI, so the listing starts
     * with both the URI and the source's token in place.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pluginList: Flow<PagingData<ModuleManifestCollection>> =
        _currentPluginSource
            .filterNotNull()
            .flatMapLatest { pluginSourceInfo ->
                getRemotePluginListUseCase(
                    pluginSourceUri = pluginSourceUri.value ?: pluginSourceInfo.sourceRemoteEndpoint,
                    accessToken = pluginSourceInfo.userAccessToken,
                    onError = _marketEvent::emit
                )
            }
            .cachedIn(viewModelScope)

    fun updatePluginSourceUri(pluginSourceUri: String) {
        this.pluginSourceUri.value = pluginSourceUri
    }

    fun updateCurrentPluginSource(pluginSourceInfo: PluginSourceInfo) {
        // A StateFlow ignores a value equal to the one it already holds, so the listing reloads
        // only when a different source is set.
        _currentPluginSource.value = pluginSourceInfo
    }

    /**
     * The install use cases cast the manifest blindly and throw on any failure, so the kind is
     * picked here and every failure becomes a market error.
     */
    fun installFromMarket(manifest: ModuleManifestCollection, onInstalled: () -> Unit) {
        viewModelScope.launch {
            try {
                when (manifest) {
                    is PluginManifestRemote -> installPluginFromMarketUseCase(manifest.pluginURI, manifest)
                    is EnvironmentManifestRemote -> installEnvironmentFromMarketUseCase(manifest.environmentURI, manifest)
                }
                // onInstalled runs on viewModelScope's main dispatcher, and only after the install
                // call returns without throwing.
                onInstalled()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the coroutine stops when the scope ends,
                // instead of the cancellation being reported as an install error.
                throw e
            } catch (e: Exception) {
                // Example: an IOException with no message becomes errorMessage
                // "java.io.IOException" (its toString) and errorCause "IOException". An anonymous
                // exception class, which has no simpleName, falls back to "Install failed".
                _marketEvent.emit(
                    MarketError(
                        errorMessage = e.message ?: e.toString(),
                        errorCause = e::class.simpleName ?: "Install failed",
                    )
                )
            }
        }
    }
}
