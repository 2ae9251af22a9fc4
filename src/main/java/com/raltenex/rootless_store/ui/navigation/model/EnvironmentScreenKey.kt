/*
 * Serializable singleton navigation key; being a data object, it compares equal only to itself.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object EnvironmentScreenKey : RootlessNavigationKey
