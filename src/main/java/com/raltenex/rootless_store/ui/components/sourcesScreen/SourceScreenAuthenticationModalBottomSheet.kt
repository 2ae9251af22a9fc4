/*
 * Shows a bottom sheet with a user name field, a password field and two buttons; the typed text
 * stays inside the sheet and is handed out only when the confirm button is pressed. Cancel,
 * dismissal and confirm each go to their own callback, and none of them closes the sheet here, so
 * the caller decides when to stop showing it.
 */
package com.raltenex.rootless_store.ui.components.sourcesScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R

/**
 * Asks for the user name and password of a source that wants a login.
 */
@Composable
fun SourceScreenAuthenticationModalBottomSheet(
    cancelSourceAuthentication: () -> Unit,
    closeModalBottomSheet: () -> Unit,
    authentication: (userName: String, passWord: String) -> Unit,
) {
    // rememberSaveable keeps the typed name across recomposition and configuration changes such as
    // rotation; it starts empty each time the sheet enters composition.
    val userName = rememberSaveable { mutableStateOf("") }
    val passWord = rememberSaveable { mutableStateOf("") }

    // Swiping the sheet down or tapping outside it calls closeModalBottomSheet, not
    // cancelSourceAuthentication.
    ModalBottomSheet(onDismissRequest = closeModalBottomSheet) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = stringResource(R.string.sources_screen_authentication_title),
                style = MaterialTheme.typography.titleLarge,
            )
            OutlinedTextField(
                value = userName.value,
                onValueChange = { userName.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { Text(stringResource(R.string.sources_screen_authentication_user_name_label)) },
            )
            // PasswordVisualTransformation only masks what is shown; the value passed to
            // authentication is the text as typed.
            OutlinedTextField(
                value = passWord.value,
                onValueChange = { passWord.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                label = { Text(stringResource(R.string.sources_screen_authentication_password_label)) },
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(onClick = cancelSourceAuthentication) {
                    Text(stringResource(R.string.sources_screen_authentication_dismiss_button))
                }
                // Both values are read at click time and sent as typed, even when empty; no
                // trimming or checking happens here.
                Button(onClick = { authentication(userName.value, passWord.value) }) {
                    Text(stringResource(R.string.sources_screen_authentication_confirm_button))
                }
            }
        }
    }
}
