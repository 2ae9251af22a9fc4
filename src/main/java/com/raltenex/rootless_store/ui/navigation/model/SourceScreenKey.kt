/*
 * Declares a singleton RootlessNavigationKey with no arguments that kotlinx.serialization can
 * encode and restore.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object SourceScreenKey : RootlessNavigationKey
