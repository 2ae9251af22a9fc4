/*
 * Asks whether deleting a source should also delete its apps, and reports the choice through
 * callbacks that default to no-ops. The dialog stays on screen while it is composed, so the caller
 * must remove it from composition in each callback.
 */
package com.raltenex.rootless_store.components.sourcesScreen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

/**
 * 删除仓库弹窗
 */
@Composable
fun SourceScreenAlertDialog(
    onDismissRequest: () -> Unit = {},
    onDismissButtonClick: () -> Unit = {},
    onConfirmButtonClick: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(
                onClick = onConfirmButtonClick,
            ) {
                Text(text = "只删除")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissButtonClick,
            ) {
                // The dismiss slot holds the second deletion choice, so onDismissButtonClick means
                // removing the apps too. onDismissRequest on its own covers a back press or a tap
                // outside the dialog.
                Text(text = "一并删除应用")
            }
        },
        title = { Text("删除源") },
        text = {
            Text(
                fontWeight = FontWeight.Bold,
                text = "删除源后应用是否一并删除"
            )
        }
    )
}

@Preview
@Composable
private fun _SourceScreenAlertDialogPreview_() {
    SourceScreenAlertDialog(
        onDismissRequest = {},
        onDismissButtonClick = {},
        onConfirmButtonClick = {}
    )
}
