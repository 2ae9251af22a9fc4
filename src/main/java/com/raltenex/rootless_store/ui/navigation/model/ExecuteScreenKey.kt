/*
 * Serializable navigation key that carries the plugin id and an execute flag defaulting to false.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data class ExecuteScreenKey(
    val pluginId: String,
    val shouldExecuteImmediately: Boolean = false
): RootlessNavigationKey
