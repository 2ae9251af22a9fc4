/*
 * Adapts a flow of plugin errors into a Compose state holder, so each collected error becomes the
 * current shared value.
 */
package com.raltenex.rootless_store

import androidx.compose.runtime.MutableState
import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import kotlinx.coroutines.flow.FlowCollector

private class SharedEventCollector(
    @JvmField
    val sharedEvent: MutableState<RootlessStoreError?>,
) : FlowCollector<PluginError> {
    override suspend fun emit(value: PluginError) {
        // Only the latest error is kept; an earlier one is overwritten, not queued.
        sharedEvent.value = value
    }
}
