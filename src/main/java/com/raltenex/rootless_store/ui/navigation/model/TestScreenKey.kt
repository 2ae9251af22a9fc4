/*
 * Declares a serializable singleton RootlessNavigationKey that has no fields, so one shared
 * instance serves everywhere.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object TestScreenKey : RootlessNavigationKey
