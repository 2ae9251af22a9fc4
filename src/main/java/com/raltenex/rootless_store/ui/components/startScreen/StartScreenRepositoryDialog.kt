/*
 * Renders a dialog that asks for a plugin source address and keeps no state of its own. Each
 * keystroke is sent out through updateSourceInfo, and the field only shows the new text once the
 * caller passes it back as sourceDomainContent. Tapping outside the dialog or pressing back calls
 * alertDialogStatus, which is a different callback from the dismiss button's dismissAlertDialog,
 * so the caller can handle the two cases differently.
 */
package com.raltenex.rootless_store.ui.components.startScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R

/**
 * Asks for a repository URL to add as a plugin source; the text lives in the caller, which adds the
 * source on confirm.
 */
@Composable
fun StartScreenRepositoryDialog(
    sourceDomainContent: String,
    alertDialogStatus: () -> Unit,
    dismissAlertDialog: () -> Unit,
    confirmAlertDialog: () -> Unit,
    updateSourceInfo: (String) -> Unit,
) {
    AlertDialog(
        onDismissRequest = alertDialogStatus,
        confirmButton = {
            TextButton(onClick = confirmAlertDialog) {
                Text(stringResource(R.string.sources_screen_repository_dialog_confirm_button))
            }
        },
        dismissButton = {
            TextButton(onClick = dismissAlertDialog) {
                Text(stringResource(R.string.sources_screen_repository_dialog_dismiss_button))
            }
        },
        title = { Text(stringResource(R.string.sources_screen_repository_dialog_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.sources_screen_repository_dialog_description))
                // singleLine keeps the address on one line, and the keyboard's Enter key becomes
                // an action instead of inserting a newline.
                OutlinedTextField(
                    value = sourceDomainContent,
                    onValueChange = updateSourceInfo,
                    label = { Text(stringResource(R.string.sources_screen_repository_dialog_input_label)) },
                    placeholder = { Text(stringResource(R.string.sources_screen_repository_dialog_input_placeholder)) },
                    singleLine = true
                )
            }
        }
    )
}
