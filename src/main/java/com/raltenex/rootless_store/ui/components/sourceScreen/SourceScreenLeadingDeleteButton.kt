/*
 * Draws a small badge-coloured close button at the start of a row. When tapped, it asks the given
 * RootlessStoreSourceScreenViewModel to delete the given PluginSource. The button does no deletion
 * itself and passes the click straight to the view model, so what removal means and any refresh of
 * the source list are up to the view model.
 */
package com.raltenex.rootless_store.ui.components.sourceScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.source.model.PluginSource
import com.raltenex.rootless_store.ui.model.RootlessStoreSourceScreenViewModel

@Composable
fun SourceScreenLeadingDeleteButton(sourceScreenViewModel: RootlessStoreSourceScreenViewModel, pluginSource: PluginSource) {
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // At 20.dp the button is much smaller than the default icon button. Its container and
        // content colours come from the badge defaults, and contentColorFor picks the foreground
        // that matches the badge container.
        IconButton(
            onClick = { sourceScreenViewModel.deletePluginSource(pluginSource) },
            modifier = Modifier
                .size(20.dp),
            colors =
                IconButtonDefaults.iconButtonColors(
                    containerColor = BadgeDefaults.containerColor,
                    contentColor = contentColorFor(BadgeDefaults.containerColor)
                )
        ) {
            Icon(
                imageVector =
                    Icons.Default.Close, contentDescription = "移除此配置源",
            )
        }
        // A trailing 12.dp gap separates the button from whatever the caller places after this
        // row.
        Spacer(Modifier.width(12.dp))
    }
}
