/*
 * Serializable singleton key; as a data object, there is only one instance, with no fields.
 */
package com.raltenex.rootless_store.ui.navigation.model

import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object CodeBrickScreenKey : RootlessNavigationKey
