/*
 * Lays out a scrolling form of three single-line text fields and one switch, each bound to one
 * StateFlow of the view model and writing back through a matching update or set method. The screen
 * keeps no state of its own. Typing, the clear buttons and the switch all go through the view
 * model, and what shows is whatever its flows emit next, so any change the view model makes to
 * input is what the user sees. The API key is masked unless apiKeyVisible is true, which its
 * trailing button flips with changeApiKeyVisible.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel

/**
 * Bark push settings: API key, notification title, self-built server and the warning-level switch.
 * Saving is done from the top bar.
 */
@Composable
fun ThirdPartyNotificationScreen(
    contentPadding: PaddingValues,
    thirdPartyNotificationScreenViewModel: RootLessStoreThirdPartyNotificationScreenViewModel
) {
    // Each value is collected from its view model flow, so every field and the switch show only
    // what the view model last emitted.
    val apiKey by thirdPartyNotificationScreenViewModel.apiKey.collectAsState()
    val apiKeyVisible by thirdPartyNotificationScreenViewModel.apiKeyVisible.collectAsState()
    val notificationTitle by thirdPartyNotificationScreenViewModel.notificationTitle.collectAsState()
    val selfBuiltServer by thirdPartyNotificationScreenViewModel.selfBuiltServer.collectAsState()
    val criticalWarning by thirdPartyNotificationScreenViewModel.criticalWarning.collectAsState()

    // The background is applied before contentPadding so it also fills the area under the bars;
    // the scroll sits between the two paddings, so the 16 dp inset scrolls with the fields while
    // contentPadding stays fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // PasswordVisualTransformation masks only the display; apiKey itself, and what
        // updateApiKey receives, stay the plain text.
        OutlinedTextField(
            value = apiKey,
            onValueChange = thirdPartyNotificationScreenViewModel::updateApiKey,
            modifier = Modifier.fillMaxWidth(),
            label = { BarkApiKeyInputLabel() },
            trailingIcon = {
                IconButton(onClick = thirdPartyNotificationScreenViewModel::changeApiKeyVisible) {
                    // The icon names what a tap will do: with the key shown it offers hiding it,
                    // and with the key masked it offers showing it.
                    if (apiKeyVisible) {
                        Icon(
                            painter = painterResource(R.drawable.material_symbols_visibility_off),
                            contentDescription = stringResource(R.string.third_party_notification_screen_api_key_visibility_off_content_description)
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.material_symbols_visibility),
                            contentDescription = stringResource(R.string.third_party_notification_screen_api_key_visibility_content_description)
                        )
                    }
                }
            },
            visualTransformation = if (apiKeyVisible) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true
        )

        // The clear button sends an empty string through the same update path as typing.
        OutlinedTextField(
            value = notificationTitle,
            onValueChange = thirdPartyNotificationScreenViewModel::updateNotificationTitle,
            modifier = Modifier.fillMaxWidth(),
            label = { NotificationTitleInputLabel() },
            trailingIcon = {
                IconButton(onClick = { thirdPartyNotificationScreenViewModel.updateNotificationTitle("") }) {
                    ClearContentIcon()
                }
            },
            singleLine = true
        )

        // The screen accepts any text here and does no checking of the server address itself.
        OutlinedTextField(
            value = selfBuiltServer,
            onValueChange = thirdPartyNotificationScreenViewModel::updateSelfBuiltServer,
            modifier = Modifier.fillMaxWidth(),
            label = { SelfBuiltServerInputLabel() },
            trailingIcon = {
                IconButton(onClick = { thirdPartyNotificationScreenViewModel.updateSelfBuiltServer("") }) {
                    ClearContentIconAlt()
                }
            },
            singleLine = true
        )

        // Clipped to a 16 dp rounded shape so the surfaceContainer colour follows the corners; the
        // switch shows criticalWarning as emitted and writes through setCriticalWarning.
        ListItem(
            headlineContent = { Text(stringResource(R.string.third_party_notification_screen_warning_notification_headline)) },
            modifier = Modifier.clip(RoundedCornerShape(16.dp)),
            supportingContent = { Text(stringResource(R.string.third_party_notification_screen_warning_notification_supporting)) },
            leadingContent = { WarningNotificationIcon() },
            trailingContent = {
                Switch(
                    checked = criticalWarning,
                    onCheckedChange = thirdPartyNotificationScreenViewModel::setCriticalWarning
                )
            },
            colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
        )
    }
}
