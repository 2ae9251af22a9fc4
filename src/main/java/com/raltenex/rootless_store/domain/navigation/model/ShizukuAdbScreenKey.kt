/*
 * Declares the key for ShizukuAdb's screen: one serializable instance carrying no arguments or
 * state.
 */
package com.raltenex.rootless_store.domain.navigation.model

import com.raltenex.rootless_store.domain.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object ShizukuAdbScreenKey : RootlessNavigationKey
