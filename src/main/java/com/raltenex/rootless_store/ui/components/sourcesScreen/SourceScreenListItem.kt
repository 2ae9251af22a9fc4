/*
 * Renders one plugin source as a Material 3 list item that shows the source name with its remote
 * endpoint underneath and a circular 40dp icon on the leading side. Clicking the item passes the
 * source's remote endpoint string to the caller's callback. When the delete-mode flag is true, a
 * delete button built from the same view model and source info is placed before the icon in a
 * start-aligned row.
 */
package com.raltenex.rootless_store.ui.components.sourcesScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
 * The flag and view model come from the caller, and the view model is only forwarded to the delete
 * button, never read here.
 */
@Composable
fun SourceScreenListItem(
    sourceScreenLeadingDeleteButtonStatus: Boolean,
    pluginSourceInfo: PluginSourceInfo,
    sourceScreenViewModel: RootLessStoreSourceScreenViewModel,
    onListItemClick: (String) -> Unit,
) {
    // The click handler receives the endpoint rather than the name, and the same endpoint is shown
    // as the supporting line.
    ListItem(
        modifier = Modifier,

        onClick = { onListItemClick(pluginSourceInfo.sourceRemoteEndpoint) },
        content = {
            Text(
                text = pluginSourceInfo.sourceName
            )
        },
        supportingContent = {
            Text(text = pluginSourceInfo.sourceRemoteEndpoint)
        },
        trailingContent = {},
        leadingContent = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Delete button is shown only while the screen is in delete mode
                if (sourceScreenLeadingDeleteButtonStatus) {
                    SourceScreenLeadingDeleteButton(
                        sourceScreenViewModel = sourceScreenViewModel,
                        pluginSourceInfo = pluginSourceInfo
                    )

                }
                // The icon is drawn in both modes, so in delete mode the button takes the row's
                // start and pushes the icon to the right.
                Image(
                    painter = painterResource(R.drawable.ic_launcher_background),
                    contentDescription = stringResource(R.string.sources_screen_list_item_icon_content_description),
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
            }
        },
        colors = SourceListItemColor(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        )
}
