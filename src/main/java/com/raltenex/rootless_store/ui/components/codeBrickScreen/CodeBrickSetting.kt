/*
 * Shows a dialog for editing one code brick's title, script content, execution context and bound
 * tile index. The fields live in local Compose state seeded from the given config and are edited
 * through the CodeBrickSettingContent callbacks. Edits leave the dialog only when the save button
 * is pressed. Cancel and dismiss just call their callbacks, so unsaved edits are dropped.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.raltenex.rootless_store.domain.codebrick.model.CodeBrickConfig
import com.raltenex.rootless_store.domain.status.model.ExecutionContext

@Composable
fun CodeBrickSetting(
    codeBrickConfig: CodeBrickConfig,
    onDismissRequest: () -> Unit,
    onCancelClick: () -> Unit,
    onUpdateClick: (
        title: String,
        content: String,
        target: ExecutionContext,
        tileIndex: Int?,
        origin: CodeBrickConfig
    ) -> Unit,
    onInstallPluginClick: (CodeBrickConfig) -> Unit,
) {
    // These defaults only cover the first composition; the effect below overwrites them
    // afterwards, so the very first frame can show empty fields and LIMITED.
    var titleContent by remember { mutableStateOf("") }
    var codeContent by remember { mutableStateOf("") }
    // Null means no tile is bound, and it is passed to onUpdateClick unchanged in that case.
    var tileIndex by remember { mutableStateOf<Int?>(null) }
    var selectedContext by remember { mutableStateOf(ExecutionContext.LIMITED) }

    // Reload the editable fields whenever a different config is shown
    LaunchedEffect(codeBrickConfig) {
        // The effect is keyed on the config, so a config that compares equal to the previous one
        // does not restart it and does not wipe edits in progress.
        titleContent = codeBrickConfig.codeBrickTitle
        codeContent = codeBrickConfig.codeBrickContent
        tileIndex = codeBrickConfig.boundTileIndex
        selectedContext = codeBrickConfig.codeBrickEnvironment
    }

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(
                onClick = {
                    onUpdateClick(titleContent, codeContent, selectedContext, tileIndex, codeBrickConfig)
                }
            ) {
                Icon(Icons.Default.Save, contentDescription = "保存")
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelClick) {
                Icon(Icons.Default.Close, contentDescription = "取消")
            }
        },
        title = {
            Text("设置")
        },
        text = {
            CodeBrickSettingContent(
                titleContent = titleContent,
                codeContent = codeContent,
                tileIndex = tileIndex,
                brickContext = selectedContext,
                onCodeBrickTitleValueChange = { titleContent = it },
                onCodeBrickContentValueChange = { codeContent = it },
                onCodeBrickContextValueChange = { selectedContext = it },
                onCodeBrickTileValueChange = { tileIndex = it },
                onInstallPluginClick = { onInstallPluginClick(codeBrickConfig) },
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}
