/*
 * Declares the third-party notification screen's key, a serializable data object with no fields.
 */
package com.raltenex.rootless_store.domain.navigation.model

import com.raltenex.rootless_store.domain.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object ThirdPartyNotificationScreenKey : RootlessNavigationKey
