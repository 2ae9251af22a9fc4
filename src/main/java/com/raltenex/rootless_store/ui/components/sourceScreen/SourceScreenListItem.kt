/*
 * Draws one plugin source as a clickable Material 3 list row. The row shows the source name as the
 * headline, its remote endpoint as supporting text, and a leading row with an optional delete
 * button before a circular image. A click hands the same PluginSource back through
 * onPluginSourceSelected. The view model is not read here; it is only passed on to
 * SourceScreenLeadingDeleteButton together with the source. The caller decides whether the delete
 * button shows, so this composable keeps no state of its own.
 */
package com.raltenex.rootless_store.ui.components.sourceScreen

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

import com.raltenex.rootless_store.domain.source.model.PluginSource
import com.raltenex.rootless_store.ui.R
import com.raltenex.rootless_store.ui.model.RootlessStoreSourceScreenViewModel
import com.raltenex.rootless_store.ui.theme.colorscheme.sourceListItemColors

@Composable
fun SourceScreenListItem(
    isDeleteActionVisible: Boolean,
    pluginSource: PluginSource,
    sourceScreenViewModel: RootlessStoreSourceScreenViewModel,
    onPluginSourceSelected: (PluginSource) -> Unit
) {
    // The empty trailingContent lambda leaves the trailing slot blank.
    ListItem(
        onClick = { onPluginSourceSelected(pluginSource) },
        trailingContent = {},
        supportingContent = { Text(pluginSource.sourceRemoteEndpoint) },
        leadingContent = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isDeleteActionVisible) { // 只有在 UI 状态显示删除按钮时，才渲染它
                    // The source is passed by position as the second argument, so the button acts
                    // on this row's source.
                    SourceScreenLeadingDeleteButton(
                        sourceScreenViewModel = sourceScreenViewModel,
                        pluginSource
                    )
                }
                // Every row uses the same launcher-background drawable, clipped to a 40dp circle.
                // It comes after the delete button, so when shown the button sits to its left.
                Image(
                    painter = painterResource(id = R.drawable.ic_launcher_background),
                    contentDescription = stringResource(R.string.sources_screen_list_item_icon_content_description),
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
            }
        },
        colors = sourceListItemColors(),

        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        content = { Text(pluginSource.sourceName) }
    )
}
