/*
 * Holds one color pair for the light theme and one for the dark theme.
 */
package com.raltenex.rootless_store.ui.theme

data class ColorSet(val lightSet: ColorBasic, val darkSet: ColorBasic)
