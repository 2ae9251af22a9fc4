/*
 * Lays out the body of a bottom sheet for adding a CA certificate to a plugin: a name field, a
 * file-picker button, and dismiss and confirm buttons. It holds no state of its own. The caller
 * supplies the current name, receives each edit, and decides what choosing a file, dismissing or
 * confirming does, including closing the sheet.
 */
package com.raltenex.rootless_store.ui.components.pluginScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.ui.components.common.VerticalSpacer

/**
 * The field shows only what the caller passes in, so the name stays unchanged unless
 * onCertificateNameChange writes the new value back. Nothing here checks the name or whether a
 * file was picked before calling onConfirm.
 */
@Composable
fun PluginCaCertificateBottomSheetContent(
    modifier: Modifier = Modifier,
    certificateName: String,
    onCertificateNameChange: (String) -> Unit,
    onSelectCertificateFile: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // singleLine keeps the name on one line and stops Enter from adding line breaks.
        OutlinedTextField(
            value = certificateName,
            onValueChange = onCertificateNameChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text(text = "证书名") }
        )

        VerticalSpacer(20.dp)

        OutlinedButton(
            onClick = onSelectCertificateFile,
            modifier = Modifier.fillMaxWidth(),
            content = { Text(text = "选择带有公钥的证书（.crt,.pem）") }
        )

        VerticalSpacer(50.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so they split the row's width evenly, with a 12.dp gap
            // between them.
            Button(
                onClick = onDismiss,
                modifier = Modifier.weight(1f),
                content = { Text(text = stringResource(R.string.dismiss)) }
            )

            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                content = { Text(text = stringResource(R.string.confirm)) }
            )
        }
    }
}

@Preview
@Composable
private fun _preview_() {
    // The preview leaves onConfirm at its default no-op and passes an empty name, which shows the
    // field with only its label.
    PluginCaCertificateBottomSheetContent(
        certificateName = "", onCertificateNameChange = {}, onSelectCertificateFile = {},
        onDismiss = {}
    )
}
