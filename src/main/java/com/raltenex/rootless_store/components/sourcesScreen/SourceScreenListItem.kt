/*
 * Renders one row of the sources list as a Material 3 ListItem showing a source's name and remote
 * endpoint. Tapping the row hands the endpoint to the caller's callback. The leading slot can show
 * a delete button ahead of a round icon, and a trailing arrow marks the row as navigable.
 */
package com.raltenex.rootless_store.components.sourcesScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel
import com.raltenex.rootless_store.ui.theme.colorscheme.SourceListItemColor

/**
 * The view model is not read here; it is only passed on to the delete button, together with the
 * source info.
 */
@Composable
fun SourceScreenListItem(
    sourceScreenLeadingDeleteButtonStatus: Boolean,
    pluginSourceInfo: PluginSourceInfo,
    sourceScreenViewModel: RootLessStoreSourceScreenViewModel,
    onListItemClick: (String) -> Unit,
) {
    ListItem(
        modifier = Modifier.clickable {
            // The callback gets only the endpoint string, so callers identify the source by its
            // endpoint rather than by the whole info object.
            onListItemClick(pluginSourceInfo.sourceRemoteEndpoint)
        },
        headlineContent = { Text(pluginSourceInfo.sourceName) },
        supportingContent = { Text(pluginSourceInfo.sourceRemoteEndpoint) }
        ,
        leadingContent = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // When the flag is false, the delete button is not composed at all, and the icon
                // moves to the start of the Row.
                if (sourceScreenLeadingDeleteButtonStatus) {
                    SourceScreenLeadingDeleteButton(
                        sourceScreenViewModel,
                        pluginSourceInfo
                    )
                }

                // Every row shows the same drawable, sized to 40 dp and then clipped to a circle.
                Image(
                    painter = painterResource(R.drawable.ic_launcher_background),
                    contentDescription = stringResource(R.string.sources_screen_list_item_icon_content_description),
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                )
            }
        },
        trailingContent = {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        },
        colors = SourceListItemColor(),
    )
}
