/*
 * Model settings defaulting to context size 2048 and 4 threads.
 */
package com.raltenex.rootless_store.domain.llm.model

data class LocalLlmModelConfig(
    val contextSize: Int = 2048,
    val threadCount: Int = 4,
)
