/*
 * Two tags classifying an execution result's output as Error or Normal.
 */
package com.raltenex.rootless_store.domain.execution.model

enum class ExecutionResultTag {
    Error,
    Normal,
}
