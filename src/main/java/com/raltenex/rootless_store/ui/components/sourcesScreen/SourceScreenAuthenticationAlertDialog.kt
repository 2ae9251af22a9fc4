/*
 * Shows a Material 3 alert dialog with hard-coded Chinese text, asking the user to authenticate to
 * unlock a configuration source. Starting authentication, choosing to do it later, and dismissing
 * the dialog (back or tapping outside) each go to a separate callback. This lets a caller treat
 * dismissal differently from an explicit cancel. Every callback defaults to a no-op, so the dialog
 * can be drawn without any wiring, as the preview below does.
 */
package com.raltenex.rootless_store.ui.components.sourcesScreen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SourceScreenAlertDialog(
    onDismissRequest: () -> Unit = {},
    onCancelAuthentication: () -> Unit = {},
    onStartAuthentication: () -> Unit = {}
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(
                onClick = onStartAuthentication
            ) {
                // Both button labels use titleMedium so they share one text size, and the cancel
                // label also takes the secondary colour.
                ProvideTextStyle(
                    value = MaterialTheme.typography.titleMedium) {
                    Text("开始认证")
                }
            }
        },
        dismissButton = {
            TextButton(
                onClick = onCancelAuthentication
            ) {
                ProvideTextStyle(
                    value = MaterialTheme.typography.titleMedium) {
                    Text("稍后", color = MaterialTheme.colorScheme.secondary)
                }
            }
        },
        title = {
            Text("认证以继续")
        },
        text = {
            Text("参考 Bilibili 的机制, 为了防止滥用和爬虫, 提升配置源的可用性来设置认证要求, APP 需要你的认证以解锁此配置源")
        }
    )
}

/**
 * The preview uses a Simplified Chinese locale to match the hard-coded labels.
 */
@Preview(locale = "zh-rCN")
@Composable
private fun _SourceScreenAlertDialogPreview_() {
    SourceScreenAlertDialog(
        onDismissRequest = {},
        onCancelAuthentication = {},
        onStartAuthentication = {}
    )
}
