/*
 * Pairs an environment's string identifier with its enabled flag and a plugin state and origin.
 */
package com.raltenex.rootless_store.domain.environment.model

import com.raltenex.rootless_store.domain.plugin.model.PluginOrigin
import com.raltenex.rootless_store.domain.plugin.model.PluginState

data class EnvironmentStatus(
    val environmentId: String,
    val isEnabled: Boolean,
    val state: PluginState,
    val origin: PluginOrigin
)
