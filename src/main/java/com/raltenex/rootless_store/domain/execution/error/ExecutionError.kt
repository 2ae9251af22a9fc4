/*
 * Reports an execution failure through RootlessStoreError's message and cause, with companion text
 * defaulting to null.
 */
package com.raltenex.rootless_store.domain.execution.error

import com.raltenex.rootless_store.domain.error.RootlessStoreError

data class ExecutionError(
    override val errorMessage: String,
    override val errorCause: String,
    override val errorCompanion: String? = null,
) : RootlessStoreError
