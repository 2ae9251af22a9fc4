/*
 * Pairs an output string with a tag classifying it as Error or Normal.
 */
package com.raltenex.rootless_store.domain.execution.model

data class ExecutionResult(
    val resultTag: ExecutionResultTag,
    val output: String
)
