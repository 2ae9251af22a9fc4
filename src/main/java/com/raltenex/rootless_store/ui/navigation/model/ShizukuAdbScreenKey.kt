/*
 * Declares a field-less singleton RootlessNavigationKey, serializable with kotlinx.serialization,
 * so every use compares equal.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object ShizukuAdbScreenKey : RootlessNavigationKey
