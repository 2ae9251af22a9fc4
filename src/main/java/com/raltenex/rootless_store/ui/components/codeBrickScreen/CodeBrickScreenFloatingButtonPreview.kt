/*
 * Shows the floating button in a design-time preview, passing false as its only argument.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun _CodeBrickScreenFloatingButtonPreview_() {
    CodeBrickScreenNecessaryComponents.CodeBrickScreenFloatingButton(false)
}
