/*
 * Declares the source screen's key; having no properties, every use refers to the same
 * destination.
 */
package com.raltenex.rootless_store.domain.navigation.model

import com.raltenex.rootless_store.domain.navigation.interface_.RootlessNavigationKey
import kotlinx.serialization.Serializable

@Serializable
data object SourceScreenKey : RootlessNavigationKey
