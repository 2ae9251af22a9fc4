package com.raltenex.rootless_store.ui.theme.colorscheme

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * List item colors used on the source screen.
 */
@Composable
public fun SourceListItemColor() : ListItemColors {
    // Reads from the current theme, so colors follow dynamic or dark schemes at composition time.
    MaterialTheme.colorScheme.run {
        // Arguments are positional, so their order must match the ListItemColors constructor
        // exactly: container, headline, leading, overline, supporting and trailing colors, then
        // the disabled headline, leading and trailing colors.
        return ListItemColors(
            surfaceVariant,
            onSurface,
            onSurfaceVariant,
            onSurfaceVariant,
            onSurfaceVariant,
            onSurfaceVariant,
            onSurface,
            onSurfaceVariant,
            onSurfaceVariant
        )
    }
}
