/*
 * Serializable singleton navigation key; equality and hashing come from the data object itself.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingScreenKey : RootlessNavigationKey
