/*
 * Plain data describing one navigation bar entry; unlike the keys, it is not serializable.
 */
package com.raltenex.rootless_store.ui.navigation.model

import androidx.compose.ui.graphics.painter.Painter
import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import kotlin.reflect.KClass

data class NavBarItemSpec(
    val number: Int,
    val icon: Painter,
    val label: String,
    val targetDestination: RootlessNavigationKey,
    val compatibleDestinations: List<KClass<out RootlessNavigationKey>>,
)
