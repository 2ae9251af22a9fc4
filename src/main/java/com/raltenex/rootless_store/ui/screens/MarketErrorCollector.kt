/*
 * Collects MarketError values from a flow and writes each one into a shared Compose state typed as
 * the general RootlessStoreError.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.runtime.MutableState

import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.domain.market.error.MarketError

import kotlinx.coroutines.flow.FlowCollector

class MarketErrorCollector(
    private val sharedEvent: MutableState<RootlessStoreError?>
) : FlowCollector<MarketError> {
    override suspend fun emit(value: MarketError) {
        // Each emission overwrites the previous error, so readers see only the latest.
        sharedEvent.value = value
    }
}
