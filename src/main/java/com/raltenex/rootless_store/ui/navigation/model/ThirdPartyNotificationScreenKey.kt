/*
 * Declares a serializable data object implementing RootlessNavigationKey, with no fields, so
 * kotlinx.serialization encodes it without payload.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object ThirdPartyNotificationScreenKey : RootlessNavigationKey
