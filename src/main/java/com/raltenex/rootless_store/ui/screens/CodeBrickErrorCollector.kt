/*
 * Flow collector that writes each emitted CodeBrickError into a Compose state typed as the wider
 * RootlessStoreError.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.runtime.MutableState
import com.raltenex.rootless_store.domain.codebrick.error.CodeBrickError
import com.raltenex.rootless_store.domain.error.RootlessStoreError
import kotlinx.coroutines.flow.FlowCollector

private class CodeBrickErrorCollector(
    private val currentError :MutableState<RootlessStoreError?>
) :FlowCollector<CodeBrickError>{
    override suspend fun emit(
        value: CodeBrickError
    ) {
        // Each emission overwrites the previous value, so the state holds only the latest error.
        currentError.value = value
    }
}
