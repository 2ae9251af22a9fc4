/*
 * Draws a pill-shaped badge: a Surface gives the color and shape, and a Row inside lays out an
 * optional leading slot followed by the main content. A preview function shows the badge with and
 * without the leading slot.
 */
package com.raltenex.rootless_store.ui.components.pluginScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The badge height is at least badgeMinHeight and grows if the content is taller. The leading slot
 * is sized from that minimum, not from the height actually measured.
 */
@Composable
fun ColorfulBadge(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color,
    content: @Composable () -> Unit,
    leadingContent: (@Composable () -> Unit)? = null,
    badgeMinHeight: Dp = 24.dp
) {
    // With the default values, innerHeight is 24dp minus twice 4dp, which gives 16dp. So the
    // leading box is 16dp by 16dp, and the Row's vertical padding brings the total back to 24dp.
    val verticalPadding = 4.dp
    // The leading slot is a square filling the height left inside the vertical padding
    val innerHeight = badgeMinHeight - verticalPadding * 2
    // CircleShape on a badge that is wider than it is tall rounds both ends into a pill. The
    // Surface's contentColor becomes the default color for Icon and Text inside it.
    Surface(
        modifier = modifier.defaultMinSize(minHeight = badgeMinHeight),
        shape = CircleShape,
        color = backgroundColor,
        contentColor = contentColor
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When there is no leading content, no box is added, so spacedBy adds no 6dp gap in
            // front of the content.
            if (leadingContent != null) {
                Box(
                    modifier = Modifier
                        .size(innerHeight)
                        .aspectRatio(1f),
                    contentAlignment = Alignment.Center
                ) {
                    leadingContent()
                }
            }
            content()
        }
    }
}

/**
 * Both badges are top-aligned so their heights can be compared.
 */
@Preview
@Composable
private fun _preview_() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        ColorfulBadge(
            backgroundColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
            leadingContent = {
                Icon(
                    imageVector = Icons.Default.Fingerprint,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            },
            content = {
                Text("Stamped")
            }
        )
        ColorfulBadge(
            backgroundColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer,
            content = {
                Text("Aborted")
            }
        )
    }
}
