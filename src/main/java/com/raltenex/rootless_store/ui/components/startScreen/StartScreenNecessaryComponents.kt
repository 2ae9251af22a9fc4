/*
 * Supplies the start container's scaffold pieces as stateless composables that hold no state and
 * report every click through the lambdas they are given. The container decides what happens after
 * a click, such as which screen opens. The navigation bar takes the current navigation key and
 * compares that key's class with each item's list of compatible key classes. Because the match is
 * by class rather than by equality, keys of the same type light the same item whatever values they
 * hold.
 */
package com.raltenex.rootless_store.ui.components.startScreen

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import com.raltenex.rootless_store.ui.navigation.model.ExecuteScreenKey
import com.raltenex.rootless_store.ui.navigation.model.HomeScreenKey
import com.raltenex.rootless_store.ui.navigation.model.MarketScreenKey
import com.raltenex.rootless_store.ui.navigation.model.NavBarItemSpec
import com.raltenex.rootless_store.ui.navigation.model.PluginScreenKey
import com.raltenex.rootless_store.ui.navigation.model.SourceScreenKey

/**
 * The start container's own scaffold pieces: the top bar of Home, the bottom navigation and the
 * Home floating button.
 */
object StartScreenNecessaryComponents {
    /**
     * Shows the app name and a settings button. The scrollBehavior passed in only collapses or
     * tints the bar if the container also connects that same behavior's nestedScrollConnection to
     * the scrolling content.
     */
    @Composable
    fun StartScreenTopAppBar(
        scrollBehavior: TopAppBarScrollBehavior,
        openSetting: () -> Unit,
    ) {
        TopAppBar(
            title = { Text(stringResource(R.string.app_name)) },
            actions = {
                IconButton(onClick = openSetting) {
                    // The settings screen's title doubles as the button's content description, so
                    // screen readers name the screen the button opens.
                    Icon(
                        painter = painterResource(R.drawable.material_symbols_settings),
                        contentDescription = stringResource(R.string.setting_screen_top_app_bar_title)
                    )
                }
            },
            scrollBehavior = scrollBehavior
        )
    }

    /**
     * An item is selected for every key class it lists, so Execute keeps "Plugins" lit and Market
     * keeps "Sources" lit; a selected item does not push its screen again.
     */
    @Composable
    fun StartScreenNavigationBar(
        currentRootlessNavigationKey: RootlessNavigationKey,
        navigateAction: (RootlessNavigationKey) -> Unit,
    ) {
        // The item list is rebuilt on each recomposition because painterResource and
        // stringResource can only be called during composition. Here, number serves only as the
        // compose key used below.
        val navBarItemSpecs = listOf(
            NavBarItemSpec(
                number = 0,
                icon = painterResource(R.drawable.outline_home_24),
                label = stringResource(R.string.start_screen_navigation_bar_home_label),
                targetDestination = HomeScreenKey,
                compatibleDestinations = listOf(HomeScreenKey::class)
            ),
            NavBarItemSpec(
                number = 1,
                icon = painterResource(R.drawable.outline_extension_24),
                label = stringResource(R.string.start_screen_navigation_bar_plugin_label),
                targetDestination = PluginScreenKey,
                compatibleDestinations = listOf(PluginScreenKey::class, ExecuteScreenKey::class)
            ),
            NavBarItemSpec(
                number = 2,
                icon = painterResource(R.drawable.outline_list_alt_24),
                label = stringResource(R.string.start_screen_navigation_bar_sources_label),
                targetDestination = SourceScreenKey,
                compatibleDestinations = listOf(SourceScreenKey::class, MarketScreenKey::class)
            ),
        )

        NavigationBar {
            // Wrapping each item in key(number) ties its composition state to its number rather
            // than to its position in the list, so reordering the specs keeps each item's state
            // with it.
            navBarItemSpecs.forEach { navBarItemSpec ->
                key(navBarItemSpec.number) {
                    // Example: when the current key is an ExecuteScreenKey, only item 1 lists that
                    // class, so only that item is selected. If no item lists the current key's
                    // class, nothing is lit.
                    val selected = currentRootlessNavigationKey::class in navBarItemSpec.compatibleDestinations
                    NavigationBarItem(
                        selected = selected,
                        onClick = { if (!selected) navigateAction(navBarItemSpec.targetDestination) },
                        icon = { Icon(painter = navBarItemSpec.icon, contentDescription = null) },
                        label = { Text(navBarItemSpec.label) }
                    )
                }
            }
        }
    }

    /**
     * Home's floating button; the container opens the shell with it.
     */
    @Composable
    fun StartScreenFloatingButton(
        openShell: () -> Unit,
    ) {
        // The click is passed straight to openShell without any check here.
        FloatingActionButton(onClick = openShell) {
            // The button has no text label, so this description is its only accessible name.
            Icon(
                painter = painterResource(R.drawable.terminal_24px),
                contentDescription = stringResource(R.string.start_screen_floating_button_shell_content_description)
            )
        }
    }
}
