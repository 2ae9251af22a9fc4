package com.raltenex.rootless_store.ui.components.homeScreen

import com.raltenex.rootless_store.domain.status.model.ExecutionContext

/**
 * Pairs an execution context with the icon and label shown for it.
 */
internal data class ExecutionContextOption(
    val executionContext: ExecutionContext,
    val iconResource: Int,
    val label: String,
    val isEnabled: Boolean,
)
