/*
 * Builds the plugin screen's top app bar and its add button as stateless composables that forward
 * every click to a callback from the caller and keep no state of their own. The bar's subtitle
 * passes pluginCount to icuString under the key "pluginCount", which must match the argument name
 * in that string resource's message. How far the bar collapses depends only on the scroll behavior
 * the caller supplies.
 */
package com.raltenex.rootless_store.ui.components.pluginScreen

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltenex.rootless_store.core.i18n.icuString
import com.raltenex.rootless_store.ui.R

object PluginScreenNecessaryComponents {
    /**
     * The opt-in is required because LargeFlexibleTopAppBar belongs to the experimental expressive
     * Material 3 API, and the call does not compile without it.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    fun PluginScreenTopAppBar(
        onEditClick: () -> Unit = {},
        onFilterClick: () -> Unit = {},
        onCertificateClick: () -> Unit = {},
        isCertificateEnabled: Boolean = false,
        pluginCount: Int = 0,
        scrollBehavior: TopAppBarScrollBehavior
    ) {
        // scrollBehavior has no default, so the caller must provide one and connect its nested
        // scroll connection to the scrolling content, or the bar will not collapse.
        LargeFlexibleTopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.plugin_screen_top_app_bar_title)
                )
            },
            navigationIcon = {
                TextButton(
                    onClick = onEditClick
                ) {
                    Text(
                        text = stringResource(R.string.plugin_screen_top_app_bar_edit)
                    )
                }
            },
            actions = {
                IconButton(
                    onClick = onCertificateClick,
                    enabled = isCertificateEnabled
                ) {
                    // With the default isCertificateEnabled of false, this button is shown
                    // disabled and onCertificateClick is never called.
                    AppIcon(
                        PhosphorIcons.Certificate,
                        contentDescription = stringResource(R.string.plugin_screen_top_app_bar_certificate_icon)
                    )
                }

                IconButton(
                    onClick = onFilterClick
                ) {
                    AppIcon(
                        PhosphorIcons.FunnelSimple,
                        contentDescription = stringResource(R.string.plugin_screen_top_app_bar_filter_icon)
                    )
                }
            },
            subtitle = {
                val amount = mapOf<String, Any>("pluginCount" to pluginCount)
                Text(
                    text = icuString(
                        R.string.plugin_screen_top_app_bar_subtitle,
                        amount
                    )
                )
            },
            scrollBehavior = scrollBehavior
        )
    }

    /**
     * Only the click action can be set, since the icon and its description are fixed.
     */
    @Composable
    fun PluginScreenFloatingButton(
        onClick: () -> Unit
    ) {
        FloatingActionButton(
            onClick = onClick
        ) {
            AppIcon(
                PhosphorIcons.Plus,
                contentDescription = stringResource(R.string.plugin_screen_floating_button_plus)
            )
        }
    }
}
