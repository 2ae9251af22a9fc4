/*
 * Pairs a surface color with the content color drawn on it.
 */
package com.raltenex.rootless_store.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorBasic(val color: Color, val onColor: Color)
