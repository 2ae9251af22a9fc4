package com.raltenex.rootless_store.ui.components.pluginsScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.core.i18n.icuString
import com.raltenex.rootless_store.ui.components.pluginScreen.floatingInstallIcon
import com.raltenex.rootless_store.ui.components.pluginScreen.topAppBarEditButton
import com.raltenex.rootless_store.ui.components.pluginScreen.topAppBarTitle

/**
 * Top app bar and floating button of the plugin screen; the start container places them.
 */
object PluginScreenNecessaryComponents {
    /**
     * "Edit" toggles the uninstall badges on the cards; the subtitle counts the installed plugins.
     * material3 1.4.0 keeps LargeFlexibleTopAppBar internal, so the subtitle sits in the title slot.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PluginScreenScreenTopAppBar(
        changeBadgeShowStatus: () -> Unit,
        countState: Int,
        scrollBehavior: TopAppBarScrollBehavior,
    ) {
        LargeTopAppBar(
            title = {
                Column {
                    topAppBarTitle()
                    Text(
                        icuString(R.string.plugin_screen_top_app_bar_subtitle, mapOf("pluginCount" to countState)),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            },
            navigationIcon = {
                TextButton(onClick = changeBadgeShowStatus) { topAppBarEditButton() }
            },
            scrollBehavior = scrollBehavior
        )
    }

    /** Opens the file picker for a package zip. */
    @Composable
    fun PluginScreenFloatingButton(
        openFile: () -> Unit,
    ) {
        FloatingActionButton(onClick = openFile) { floatingInstallIcon() }
    }
}
