/*
 * Shows a modal Material 3 dialog with a title, one full-width single-line outlined text field
 * that carries a pin icon button, and a confirm and a dismiss button. The three callbacks are
 * passed straight through: onDismissRequest fires when the dialog is dismissed without using its
 * buttons, such as a tap outside or back, while each button has its own callback. A caller
 * therefore has to handle both dismiss paths to hide it. A private preview renders it with no-op
 * callbacks.
 */
package com.raltenex.rootless_store.ui.components.sourcesScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * Every parameter defaults to a no-op, so a call with no arguments renders but never goes away by
 * itself. The dialog is shown only while the caller keeps composing it.
 */
@Composable
fun SourceScreenAlertDialog(
    onDismissRequest: () -> Unit = {},
    onDismissButtonClick: () -> Unit = {},
    onConfirmButtonClick: () -> Unit = {},
) {
    // The filled Button marks the confirm action as primary, and the TextButton gives the dismiss
    // action less weight.
    AlertDialog(
        onDismissRequest = onDismissRequest, confirmButton = {
            Button(
                onClick = onConfirmButtonClick
            ) {
                Text(text = "保存")
            }
        }, dismissButton = {
            TextButton(
                onClick = onDismissButtonClick
            ) {
                Text(text = "取消")
            }
        }, title = {
            Text(text = "添加")
        }, text = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // fillMaxWidth on both the Column and the field makes the field span the dialog's
                // whole content width.
                OutlinedTextField(
                    value = "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    trailingIcon = {
                        IconButton(
                            onClick = {
                            }) {
                            Icon(
                                imageVector = Icons.Default.PushPin,
                                contentDescription = "v"
                            )
                        }
                    },
                    label = { Text("v") },
                    placeholder = { Text("vv") },
                )
            }
        }
    )
}

/**
 * Preview-only; it is private, so nothing outside this file can call it.
 */
@Preview
@Composable
private fun _SourceScreenAlertDialogPreview_() {
    SourceScreenAlertDialog(
        onDismissRequest = {},
        onDismissButtonClick = {},
        onConfirmButtonClick = {},
    )
}
