/*
 * Builds an editor form for a code brick with a title field, a code field, an execution-context
 * picker and a tile picker. The title and code text are hoisted: the caller supplies the values
 * and gets every edit through the change callbacks. The context choice is held in local Compose
 * state, and only its ExecutionContext is passed up. The tile choice is handed to
 * CodeBrickTileList with the caller's starting index, and each picked index is relayed unchanged.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.codebrick.model.CodeBrickContextConfig
import com.raltenex.rootless_store.domain.status.model.ExecutionContext
import com.raltenex.rootless_store.ui.R

/**
 * Both text fields show only the strings passed in, so a caller that does not feed the change
 * callbacks' values back into titleContent and codeContent will see typing discarded.
 */
@Composable
fun CodeBrickEditorContent(
    modifier: Modifier = Modifier,
    titleContent: String,
    tileIndex: Int?,
    codeContent: String,
    onCodeBrickTitleValueChange: (String) -> Unit,
    onCodeBrickTileValueChange: ((Int) -> Unit?),
    onCodeBrickContentValueChange: (String) -> Unit,
    onCodeBrickContextValueChange: ((ExecutionContext) -> Unit?),
) {
    // The order of the three configs sets the order in the picker, and index 0 (LIMITED) is the
    // starting selection.
    val codeBrickTileContextConfigs = listOf<CodeBrickContextConfig>(
        CodeBrickContextConfig(
            contextType = ExecutionContext.LIMITED,
            contextDescription = R.string.code_brick_screen_editor_context_app_shell_label,
            icon = R.drawable.material_symbols_applications,
        ),
        CodeBrickContextConfig(
            contextType = ExecutionContext.ADB,
            contextDescription = R.string.code_brick_screen_editor_context_adb_shell_label,
            icon = R.drawable.material_symbols_adb,
        ),
        CodeBrickContextConfig(
            contextType = ExecutionContext.ROOTD,
            contextDescription = R.string.code_brick_screen_editor_context_root_shell_label,
            icon = R.drawable.material_symbols_cyclone,
        ),

        )
    // remember keeps the choice across recompositions, but it is not seeded from any parameter. It
    // restarts at LIMITED whenever this composable enters composition, and the caller is not told
    // about that starting value until the user picks a context.
    var selectCodeBrickTileContext by remember {
        mutableStateOf<CodeBrickContextConfig>(codeBrickTileContextConfigs[0])
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = titleContent,
            onValueChange = onCodeBrickTitleValueChange,
            label = {
                Text(stringResource(R.string.code_brick_screen_editor_brick_title_label))
            }
        )
        Spacer(Modifier.height(12.dp))
        // Capping the height at 300dp stops a long script from growing the field without limit and
        // pushing the pickers further down the column.
        OutlinedTextField(
            value = codeContent,
            onValueChange = onCodeBrickContentValueChange,
            modifier = Modifier
                .heightIn(max = 300.dp),
            label = {
                Text(stringResource(R.string.code_brick_screen_editor_brick_content_label))
            }
        )
        Spacer(Modifier.height(16.dp))
        // The local selection is updated before the callback, so the list shows the new choice.
        // The caller receives only contextType and not the label or icon.
        CodeBrickContextList(
            currentSelected = selectCodeBrickTileContext,
            codeBrickTileContextConfigs = codeBrickTileContextConfigs,
            onValueChange = { value ->
                selectCodeBrickTileContext = value
                onCodeBrickContextValueChange(value.contextType)
            }
        )
        Spacer(Modifier.height(16.dp))
        // A null tileIndex passes no starting tile. Selection is tracked inside CodeBrickTileList,
        // and this editor only forwards each picked index.
        CodeBrickTileList(
            defaultSelectedIndex = tileIndex,
            onValueChange = { index ->
                onCodeBrickTileValueChange(index)
            }
        )

    }
}

/**
 * The component sets no background or size of its own, so the preview's modifier supplies them.
 * Placeholder text, no tile and no-op callbacks render a static form.
 */
@Preview(showBackground = true)
@Composable
@Suppress("UnusedPrivateMember")
private fun _preview_() {
    CodeBrickEditorContent(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .width(280.dp)
            .heightIn(300.dp)
            .padding(16.dp),
        titleContent = "a",
        tileIndex = null,
        codeContent = "b",
        onCodeBrickTitleValueChange = {},
        onCodeBrickTileValueChange = {},
        onCodeBrickContentValueChange = {},
        onCodeBrickContextValueChange = {},
    )
}
