/*
 * Records a plugin's execution state, its executionPid integer and an execution context, keyed by
 * plugin id.
 */
package com.raltenex.rootless_store.domain.execution.model

import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.ExecutionContext

data class PluginExecutionStatus(
    val pluginId: String,
    val executionState: PluginState,
    val executionPid: Int,
    val executionContext: ExecutionContext = ExecutionContext.LIMITED,
)
