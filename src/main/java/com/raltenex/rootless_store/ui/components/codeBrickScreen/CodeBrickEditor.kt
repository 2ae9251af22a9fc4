/*
 * Shows a dialog for creating a script file that collects code, a name, an optional index and an
 * execution context. The dialog keeps these four values as remembered state and passes them to
 * CodeBrickEditorContent, whose change callbacks write them back. Confirming hands the current
 * values to onCreateClick, while the cancel button and outside dismissal go to their own
 * callbacks.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.raltenex.rootless_store.domain.status.model.ExecutionContext

@Composable
fun CodeBrickEditor(
    onDismissRequest: () -> Unit,
    onCancelClick: () -> Unit,
    onCreateClick: (String, String, ExecutionContext, Int?) -> Unit
) {

    // These values survive recomposition but reset to empty, null and LIMITED whenever the dialog
    // leaves composition and is shown again.
    var code by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var index by remember { mutableStateOf<Int?>(null) }
    var context by remember { mutableStateOf(ExecutionContext.LIMITED) }

    // Confirm sends the arguments in the order code, name, context, index, so the caller's lambda
    // must match that order; values go out as entered, empty strings included.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(onClick = {
                onCreateClick(code, name, context, index)
            }) { Text("创建文件") }
        },
        dismissButton = { TextButton(onClick = onCancelClick) { Text("取消") } },
        title = { Text(text = "新建脚本文件") },
        text = {
            CodeBrickEditorContent(
                currentCode = code,
                currentIndex = index,
                currentName = name,
                onCodeChange = { code = it },
                onIndexChange = { index = it },
                onNameChange = { name = it },
                onContextChange = {context = it}
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    )
}
