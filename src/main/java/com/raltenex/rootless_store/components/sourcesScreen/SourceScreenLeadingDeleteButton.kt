/*
 * Draws a small remove icon button followed by a fixed gap, for use at the start of a source row.
 * Tapping it passes the given PluginSourceInfo straight to the view model's deleteOneSource, and
 * this code shows no confirmation step before that call.
 */
package com.raltenex.rootless_store.components.sourcesScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel

@Composable
fun SourceScreenLeadingDeleteButton(
    sourceScreenViewModel: RootLessStoreSourceScreenViewModel,
    pluginSourceInfo: PluginSourceInfo
) {
    Row {
        // Shrinks the button to 20 dp. The badge container color, paired with contentColorFor,
        // gives the icon a matching contrasting tint.
        IconButton(
            onClick = { sourceScreenViewModel.deleteOneSource(pluginSourceInfo) },
            modifier = Modifier.size(20.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = BadgeDefaults.containerColor,
                contentColor = contentColorFor(BadgeDefaults.containerColor)
            )
        ) {
            Icon(
                imageVector = Icons.Default.Remove,
                contentDescription = "删除仓库"
            )
        }
        // A fixed 12 dp gap separates the button from whatever the caller places after this Row.
        Spacer(
            modifier = Modifier.width(12.dp)
        )
    }
}
