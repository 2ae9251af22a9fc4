/*
 * Supplies the localized text for the CA certificate bottom sheet: a name label and captions for
 * its select-file, dismiss and confirm buttons. Each function emits one Text from string
 * resources, so the caller owns layout and click handling.
 */
package com.raltenex.rootless_store.ui.components.pluginScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltenex.rootless_store.ui.R

/* ==================== 底部弹出 -> CA证书 ==================== */

@Composable
fun caCertificateNameLabel() {
    Text(text = stringResource(R.string.plugin_ca_certificate_name_label))
}

/**
 * The RowScope receiver is unused in the body; it only limits callers to row content, such as a
 * Material button's content lambda.
 */
@Composable
fun RowScope.caCertificateSelectFileButton() {
    Text(text = stringResource(R.string.plugin_ca_certificate_select_file_button))
}

@Composable
fun RowScope.caCertificateDismissButton() {
    Text(text = stringResource(R.string.plugin_ca_certificate_dismiss_button))
}

@Composable
fun RowScope.caCertificateConfirmButton() {
    Text(text = stringResource(R.string.plugin_ca_certificate_confirm_button))
}
