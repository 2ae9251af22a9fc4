package com.raltenex.rootless_store.ui.components.startScreen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel

import com.raltenex.rootless_store.domain.error.RootlessStoreError

/**
 * Shows the latest error a view model emitted. Callers keep the event and never reset it, so the
 * dialog hides itself and shows again for the next event, also one with the same text (each error
 * is equal only to itself).
 */
@Composable
fun StartScreenErrorDialog(
    viewModel: ViewModel,
    sharedEvent: RootlessStoreError?,
) {
    var showDialog by rememberSaveable(sharedEvent) { mutableStateOf(true) }

    if (showDialog && sharedEvent != null) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = { showDialog = false }) { Text(stringResource(android.R.string.ok)) }
            },
            title = { Text(sharedEvent.errorMessage) },
            text = { Text(listOfNotNull(sharedEvent.errorCause, sharedEvent.errorCompanion).joinToString("\n")) }
        )
    }
}
