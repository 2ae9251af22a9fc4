/*
 * Collects source errors from plugin source events and writes each one into a shared Compose
 * state, so the newest error replaces any earlier value.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.runtime.MutableState

import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.domain.source.model.PluginSourceEvent

import kotlinx.coroutines.flow.FlowCollector

class SourceErrorCollector(
    private val sharedEvent: MutableState<RootlessStoreError?>
) : FlowCollector<PluginSourceEvent.SourceError> {
    override suspend fun emit(value: PluginSourceEvent.SourceError) {
        sharedEvent.value = value
    }
}
