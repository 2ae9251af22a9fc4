/*
 * Renders a small close button styled with badge colours, followed by fixed spacing. Clicking it
 * hands the given source to the view model's deleteOneSource. It keeps no state of its own, so the
 * removal and any list update depend wholly on that call.
 */
package com.raltenex.rootless_store.ui.components.sourcesScreen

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
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel

@Composable
fun SourceScreenLeadingDeleteButton(
    sourceScreenViewModel: RootLessStoreSourceScreenViewModel,
    pluginSourceInfo: PluginSourceInfo,
) {
    // The Row holds the 20 dp button and a 12 dp spacer, making it 32 dp wide. The spacer has no
    // height, so the button alone sets the row's 20 dp height, and Top alignment pins it to the
    // top edge.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        // The click lambda captures this pluginSourceInfo, so repeated clicks pass the same object
        // again. What a duplicate delete does is up to deleteOneSource.
        IconButton(
            onClick = {
                sourceScreenViewModel.deleteOneSource(pluginSourceInfo)
            }, modifier = Modifier.size(20.dp), colors = IconButtonDefaults.iconButtonColors(
                containerColor = BadgeDefaults.containerColor,
                contentColor = contentColorFor(BadgeDefaults.containerColor)
            )
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "r",
            )
        }
        // This spacer keeps a 12 dp gap between the button and whatever the caller places after
        // this composable.
        Spacer(
            modifier = Modifier.width(12.dp)
        )
    }
}
