/*
 * Declares a stateless singleton RootlessNavigationKey that kotlinx.serialization can encode, so
 * every reference is equal.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object ShellScreenKey : RootlessNavigationKey
