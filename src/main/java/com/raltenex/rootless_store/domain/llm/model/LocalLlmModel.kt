/*
 * Identifies a local model by its name, path and Long size.
 */
package com.raltenex.rootless_store.domain.llm.model

data class LocalLlmModel(
    val modelName: String,
    val modelPath: String,
    val modelSize: Long
)
