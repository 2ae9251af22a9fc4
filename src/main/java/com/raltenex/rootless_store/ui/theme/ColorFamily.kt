package com.raltenex.rootless_store.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * A color together with its content color and their container variants.
 */
data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color
)
