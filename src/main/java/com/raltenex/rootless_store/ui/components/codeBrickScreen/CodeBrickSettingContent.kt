/*
 * Builds the settings form for one code brick as a column: title and code text fields, an
 * execution-context picker, a tile picker and an install-as-plugin button. The form keeps no state
 * of its own. Each current value comes in as a parameter and each edit goes out through a
 * callback, so the caller must store the new value and recompose before the form shows it. The
 * three contexts on offer are rebuilt on each composition as configs for the picker. A picked
 * config is turned back into its ExecutionContext before it reaches the caller.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.codebrick.model.CodeBrickContextConfig
import com.raltenex.rootless_store.domain.status.model.ExecutionContext
import com.raltenex.rootless_store.ui.R

/**
 * tileIndex may be null and is handed unchanged to CodeBrickTileList, while brickContext only
 * chooses which of the three configs below is shown as selected.
 */
@SuppressLint("UseKtx")
@Composable
fun CodeBrickSettingContent(
    modifier: Modifier = Modifier,
    titleContent: String,
    codeContent: String,
    tileIndex: Int?,
    brickContext: ExecutionContext,
    onCodeBrickTitleValueChange: (String) -> Unit,
    onCodeBrickContentValueChange: (String) -> Unit,
    onCodeBrickContextValueChange: (ExecutionContext) -> Unit,
    onCodeBrickTileValueChange: (Int) -> Unit,
    onInstallPluginClick: () -> Unit,
) {

    // List order is the order given to CodeBrickContextList, and each entry pairs a context with a
    // label string and an icon resource. A brickContext not in this list shows LIMITED as
    // selected.
    val contextConfigs = listOf(
        CodeBrickContextConfig(
            ExecutionContext.LIMITED,
            R.string.code_brick_screen_editor_context_app_shell_label,
            R.drawable.material_symbols_applications
        ),
        CodeBrickContextConfig(
            ExecutionContext.ADB,
            R.string.code_brick_screen_editor_context_adb_shell_label,
            R.drawable.material_symbols_adb
        ),
        CodeBrickContextConfig(
            ExecutionContext.ROOTD,
            R.string.code_brick_screen_editor_context_root_shell_label,
            R.drawable.material_symbols_cyclone
        ),
    )
    // Falls back to the first entry when no config matches the brick's context
    val selectedContext =
        contextConfigs.firstOrNull { it.contextType == brickContext } ?: contextConfigs.first()

    Column(
        modifier = modifier
    ) {
        // This is a controlled field: typed text goes to the caller, and the field only changes
        // once titleContent comes back with the new value.
        OutlinedTextField(
            value = titleContent,
            onValueChange = onCodeBrickTitleValueChange,
            label = { Text("Title") },
        )

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        // The code field is capped at 300 dp tall, and below that it sizes to its content, since
        // no minimum is set.
        OutlinedTextField(
            value = codeContent,
            onValueChange = onCodeBrickContentValueChange,
            modifier = Modifier.heightIn(max = 300.dp),
            label = { Text("Code") },
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // The picker reports a whole config, so only its contextType is passed up, and the label
        // and icon stay in this form.
        CodeBrickContextList(
            selected = selectedContext,
            contexts = contextConfigs,
            onContextSelected = { onCodeBrickContextValueChange(it.contextType) }
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // The picked index is forwarded as is, with no range check in this form.
        CodeBrickTileList(
            tileIndex = tileIndex,
            onTileSelected = { idx -> onCodeBrickTileValueChange(idx) },
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // Clicks go straight to the caller, and this form does no install work itself.
        InstallCodeBrickAsPluginButton(onClick = onInstallPluginClick)
    }
}

@Preview
@Composable
private fun _CodeBrickSettingContentPreview_() {
    // The preview uses fixed values and no-op callbacks, so edits do not change what it shows. ADB
    // is chosen so the selected context differs from the LIMITED fallback.
    CodeBrickSettingContent(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .width(280.dp)
            .heightIn(min = 300.dp)
            .padding(16.dp),
        titleContent = "Brick",
        codeContent = "echo hello",
        tileIndex = 1,
        brickContext = ExecutionContext.ADB,
        onCodeBrickTitleValueChange = {},
        onCodeBrickContentValueChange = {},
        onCodeBrickContextValueChange = {},
        onCodeBrickTileValueChange = {},
        onInstallPluginClick = {},
        )
}
