/*
 * Stateless composables that supply the text labels and icons for input fields and a warning; each
 * reads a string or drawable resource during composition, so the text follows the current locale.
 * They hold no state and need no call order.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.raltenex.rootless_store.R

@Composable
fun BarkApiKeyInputLabel() {
    Text(stringResource(R.string.third_party_notification_screen_bark_api_key_input_label))
}

@Composable
fun NotificationTitleInputLabel() {
    Text(stringResource(R.string.third_party_notification_screen_notification_title_input_label))
}

@Composable
fun ClearContentIcon() {
    // The content description is what accessibility services announce for this icon.
    Icon(
        painter = painterResource(R.drawable.outline_close_24),
        contentDescription = stringResource(R.string.third_party_notification_screen_clear_content_description)
    )
}

@Composable
fun SelfBuiltServerInputLabel() {
    Text(stringResource(R.string.third_party_notification_screen_self_built_server_input_label))
}

@Composable
fun ClearContentIconAlt() {
    // Renders the same drawable and description as ClearContentIcon, so a change to one must be
    // copied to the other to keep them alike.
    Icon(
        painter = painterResource(R.drawable.outline_close_24),
        contentDescription = stringResource(R.string.third_party_notification_screen_clear_content_description)
    )
}

@Composable
fun WarningNotificationIcon() {
    Icon(
        painter = painterResource(R.drawable.material_symbols_warning),
        contentDescription = stringResource(R.string.third_party_notification_screen_warning_notification_icon_content_description)
    )
}
