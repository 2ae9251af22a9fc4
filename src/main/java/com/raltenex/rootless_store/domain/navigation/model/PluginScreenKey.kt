/*
 * Declares the plugin screen's navigation key: a stateless serializable singleton implementing
 * RootlessNavigationKey.
 */
package com.raltenex.rootless_store.domain.navigation.model

import com.raltenex.rootless_store.domain.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object PluginScreenKey : RootlessNavigationKey
