/*
 * Renders one permission row for a settings screen: a headline, a supporting line, an optional
 * leading icon and a trailing arrow button, drawn as a rounded ListItem on a surfaceContainer
 * background. The public composable holds no state and rebuilds the row from its parameters on
 * every recomposition. The private ListItemColors helper builds the color set from MaterialTheme,
 * so it can only be called during composition.
 */
package com.raltenex.rootless_store.ui.components.settingScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The fixed font sizes (16sp headline, 14sp supporting) are passed next to the typography styles,
 * and an explicit fontSize takes precedence over the style's size, so the theme's sizes do not
 * apply here. The modifier clips before clickable, so the ripple stays inside the 4dp rounded
 * corners. A null icon becomes a null leadingContent, and ListItem then draws no leading slot.
 */
@Composable
fun SettingScreenListItemPermission(
    modifier: Modifier = Modifier,
    headline: String,
    supporting: String,
    icon: @Composable (() -> Unit)? = null,
    onAuthButtonClick: () -> Unit = {},
) {
    // Both the whole row and the trailing arrow button call onAuthButtonClick, so a tap anywhere
    // on the item does the same thing; the default no-op leaves the row clickable but inert.
    ListItem(
        headlineContent = {
            Text(
                text = headline,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge
            )
        },
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                onClick = onAuthButtonClick
            ),
        supportingContent = {
            Text(
                text = supporting,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingContent = icon,
        trailingContent = {
            IconButton(
                onClick = onAuthButtonClick,
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "OpenPermissionDialog",
                    )
                },
            )
        },
        colors = ListItemColors(),
    )

}

// Default list item colors on a surfaceContainer background
@Composable
private fun ListItemColors(): ListItemColors =
    ListItemDefaults
        .colors()
        .copy(
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            disabledHeadlineColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            disabledLeadingIconColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.38f),
            disabledTrailingIconColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.38f)
        )
