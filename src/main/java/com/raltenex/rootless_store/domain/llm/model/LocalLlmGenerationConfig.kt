/*
 * Generation settings defaulting to 512 maximum tokens and temperature 0.8.
 */
package com.raltenex.rootless_store.domain.llm.model

data class LocalLlmGenerationConfig(
    val maxTokenCount: Int = 512,
    val temperature: Float = 0.8f,
)
