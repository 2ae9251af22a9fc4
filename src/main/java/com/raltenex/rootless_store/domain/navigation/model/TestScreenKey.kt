/*
 * Declares the test screen's key as a serializable, argument-free RootlessNavigationKey singleton.
 */
package com.raltenex.rootless_store.domain.navigation.model

import com.raltenex.rootless_store.domain.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object TestScreenKey : RootlessNavigationKey
