/*
 * Holds the source screen's top app bar inside an object. The subtitle formats an ICU message
 * whose sourceCount argument comes from pluginSourceCount, which defaults to 0, and the title is
 * left empty.
 */
package com.raltenex.rootless_store.ui.components.sourceScreen

import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import com.raltenex.rootless_store.core.i18n.icuString
import com.raltenex.rootless_store.ui.R

object SourceScreenNecessaryComponents {
    @Composable
    fun SourceScreenTopAppBar(
        onEditClick: () -> Unit = {},
        onAddClick: () -> Unit = {},
        pluginSourceCount: Int = 0
    ) {
        // Both buttons have empty content lambdas, so they show no label or icon. They only
        // forward clicks to the caller's callbacks.
        LargeFlexibleTopAppBar(
            title = {},
            subtitle = { Text(icuString(R.string.sources_screen_top_app_bar_subtitle, mapOf("sourceCount" to pluginSourceCount))) },
            navigationIcon = { TextButton(onClick = onEditClick) { } },
            actions = { IconButton(onClick = onAddClick) {} }
        )
    }
}
