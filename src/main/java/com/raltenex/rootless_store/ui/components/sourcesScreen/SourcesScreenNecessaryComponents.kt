package com.raltenex.rootless_store.ui.components.sourcesScreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.core.i18n.icuString

/**
 * Both click handlers default to no-ops, so the bar renders without wiring.
 */
object SourcesScreenNecessaryComponents {
    /**
     * Opt-in is required because LargeFlexibleTopAppBar is part of the experimental Material 3
     * Expressive API.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    fun SourcesScreenTopAppBar(
        textButtonOnClick: () -> Unit = {},
        iconButtonOnClick: () -> Unit = {},
        sourceCount: Int = 0,
    ) {
        // The subtitle goes through icuString rather than stringResource so the ICU pattern can
        // pick a plural form from the named "sourceCount" argument; the key must match the
        // placeholder name in the resource.
        LargeFlexibleTopAppBar(
            title = { Text(stringResource(id = R.string.source_screen_tab_title)) },
            subtitle = {
                Text(

                    icuString(
                        R.string.sources_screen_top_app_bar_subtitle, mapOf("sourceCount" to sourceCount)
                    )
                )

            },

            navigationIcon = {
                TextButton(
                    onClick = textButtonOnClick,

                    ) { Text(stringResource(R.string.sources_screen_top_app_bar_text_button_text)) }
            },

            actions = {
                IconButton(
                    onClick = iconButtonOnClick

                ) { Icon(Icons.Default.Add, null) }
            })
    }
}
