/*
 * Serializable singleton navigation key; as a data object, it carries no per-visit state.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object PluginScreenKey : RootlessNavigationKey
