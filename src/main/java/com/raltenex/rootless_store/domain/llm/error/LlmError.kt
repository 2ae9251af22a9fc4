/*
 * Holds an LLM error's message, cause and optional companion text as a RootlessStoreError.
 */
package com.raltenex.rootless_store.domain.llm.error

import com.raltenex.rootless_store.domain.error.RootlessStoreError

data class LlmError(
    override val errorMessage: String,
    override val errorCause: String,
    override val errorCompanion: String? = null
) : RootlessStoreError
