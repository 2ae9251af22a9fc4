/*
 * Declares the shell screen's key; @Serializable lets kotlinx.serialization encode it as a
 * destination.
 */
package com.raltenex.rootless_store.domain.navigation.model

import com.raltenex.rootless_store.domain.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object ShellScreenKey : RootlessNavigationKey
