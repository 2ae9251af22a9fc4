/*
 * Serializable singleton navigation key; it holds no arguments, so one shared instance suffices.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object HomeScreenKey : RootlessNavigationKey
