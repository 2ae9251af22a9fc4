/*
 * Declares the setting screen's key as a data object, so equality and toString follow its name.
 */
package com.raltenex.rootless_store.domain.navigation.model

import com.raltenex.rootless_store.domain.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingScreenKey : RootlessNavigationKey
