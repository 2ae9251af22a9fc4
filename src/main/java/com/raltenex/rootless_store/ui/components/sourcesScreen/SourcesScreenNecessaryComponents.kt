/*
 * Builds the large top app bar for the sources screen: a title with the current source count
 * beneath it, a leading text button and a trailing add icon, each forwarding its click straight to
 * a caller-supplied lambda.
 */
package com.raltenex.rootless_store.ui.components.sourcesScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.core.i18n.icuString

object SourcesScreenNecessaryComponents {
    /**
     * Holds no state of its own; both callbacks default to no-ops and countState defaults to 0, so
     * a call with no arguments renders a bar whose buttons do nothing.
     */
    @Composable
    fun SourcesScreenTopAppBar(
        changeDeleterShowStatus: () -> Unit = {},
        changeAlertDialogStatus: () -> Unit = {},
        countState: Int = 0,
    ) {
        LargeTopAppBar(
            title = { Column {
                Text(stringResource(id = R.string.source_screen_tab_title))
                // The count goes to icuString in a map under the name sourceCount, not as a
                // positional argument.
                Text(

                    icuString(
                        R.string.sources_screen_top_app_bar_subtitle, mapOf("sourceCount" to countState)
                    )
                )

            } },

            navigationIcon = {
                TextButton(
                    onClick = changeDeleterShowStatus,

                    ) { Text(stringResource(R.string.sources_screen_top_app_bar_text_button_text)) }
            },

            actions = {
                IconButton(
                    onClick = changeAlertDialogStatus

                ) { Icon(Icons.Default.Add, stringResource(R.string.sources_screen_top_app_bar_add_content_description)) }
            })
    }
}
