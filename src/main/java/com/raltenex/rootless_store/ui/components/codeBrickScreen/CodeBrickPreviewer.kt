/*
 * Renders one code brick as a card with its title, its command text and a row of three buttons
 * that run, configure or delete it. The card keeps no mutable state: each button and a long press
 * anywhere on the card hand the same CodeBrickConfig back to the caller, who decides what happens.
 * A long press also plays haptic feedback first. The card's measured size is passed out through
 * onSizeChanged. A private preview renders the card with a sample config.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.codebrick.model.CodeBrickConfig
import com.raltenex.rootless_store.domain.status.model.ExecutionContext

@Composable
fun CodeBrickPreviewer(
    modifier: Modifier = Modifier,
    codeBrickConfig: CodeBrickConfig,
    onExecuteClick: (CodeBrickConfig) -> Unit,
    onSettingsClick: (CodeBrickConfig) -> Unit,
    onDeleteClick: (CodeBrickConfig) -> Unit,
    onCardLongClick: (CodeBrickConfig) -> Unit = {},
    onSizeChanged: (IntSize) -> Unit = {}
) {
    val haptic = LocalHapticFeedback.current

    // The buttons below are never disabled, so only the container and content colors show; the
    // disabled pair is filled in because the IconButtonColors constructor takes all four.
    val fabColors = IconButtonColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        disabledContainerColor = MaterialTheme.colorScheme.primary,
        disabledContentColor = MaterialTheme.colorScheme.onPrimary
    )

    val settingFabColors = IconButtonColors(
        containerColor = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        disabledContainerColor = MaterialTheme.colorScheme.primary,
        disabledContentColor = MaterialTheme.colorScheme.onPrimary
    )

    val delFabColors = IconButtonColors(
        containerColor = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer,
        disabledContainerColor = MaterialTheme.colorScheme.primary,
        disabledContentColor = MaterialTheme.colorScheme.onPrimary
    )

    // Keyed on the callback, the haptic instance and the config so the handler captures current
    // values; without these keys a long press after recomposition could report an earlier config
    // or call an earlier callback.
    val longPressOnCard = remember(key1 = onCardLongClick, key2 = haptic, key3 = codeBrickConfig) {
        PointerInputEventHandler {
            detectTapGestures(
                onLongPress = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onCardLongClick.invoke(codeBrickConfig)
                }
            )
        }
    }

    // The caller's modifier is not applied here but on the inner Column, so this Box only adds the
    // long-press detector around the whole card.
    Box(
        modifier = Modifier
            .pointerInput(key1 = codeBrickConfig, block = longPressOnCard)
    ) {
        // The caller's modifier comes first, then the width is held between 150dp and 200dp.
        // Clipping before background gives the rounded corners. Because onSizeChanged sits before
        // background and padding, the size it reports includes the 16dp padding on each side.
        Column(
            modifier = modifier
                .widthIn(min = 150.dp, max = 200.dp)
                .clip(RoundedCornerShape(16.dp))
                .onSizeChanged(onSizeChanged)
                .background(MaterialTheme.colorScheme.surfaceContainerLow)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Groups title and content so SpaceBetween in the parent places them at the top and
            // the button row at the bottom.
            Column() {
                Text(
                    text = codeBrickConfig.codeBrickTitle,
                    style = MaterialTheme.typography.labelLarge
                )

                Spacer(Modifier.height(6.dp))

                // The content block is capped at 300dp tall and clipped to 12dp corners. softWrap
                // on the inner Text lets long commands wrap instead of running off the side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 300.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                        .padding(16.dp)
                ) {
                    Text(
                        text = codeBrickConfig.codeBrickContent,
                        softWrap = true
                    )
                }
            }

            Spacer(Modifier.height(8.dp))

            // Weights of 1.5, 1 and 1 split the width after spacing. With the card at its 200dp
            // maximum there is 168dp inside the padding, minus two 8dp gaps gives 152dp, so run
            // gets about 65dp and settings and delete about 43dp each.
            Row(
                modifier = Modifier
                    .widthIn(min = 200.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ){
                // Remembered so the IconButton gets the same onClick instance across
                // recompositions until the config or callback changes.
                val executeOnClick = remember(key1 = codeBrickConfig, key2 = onExecuteClick) {
                    {
                        onExecuteClick.invoke(codeBrickConfig)
                    }
                }

                IconButton(
                    modifier = Modifier.weight(1.5f),
                    onClick = executeOnClick,
                    colors = fabColors
                ){
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = null
                    )
                }

                // Same keying as the run action: rebuilt only when the config or the settings
                // callback changes.
                val fabOnClick = remember(key1 = codeBrickConfig, key2 = onSettingsClick) {
                    {
                        onSettingsClick.invoke(codeBrickConfig)
                    }
                }

                IconButton(
                    modifier = Modifier.weight(1f),
                    onClick = fabOnClick,
                    colors = settingFabColors
                ){
                    Icon(
                        imageVector = Icons.Default.Settings,
                        contentDescription = null
                    )
                }

                // Delete only reports the config upward; removing the brick is left to whatever
                // handles onDeleteClick.
                val deleteOnClick = remember(key1 = codeBrickConfig, key2 = onDeleteClick) {
                    {
                        onDeleteClick.invoke(codeBrickConfig)
                    }
                }

                IconButton(
                    modifier = Modifier.weight(1f),
                    onClick = deleteOnClick,
                    colors = delFabColors
                ){
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun _preview_() {
    // A sample brick with a one-line command, enough to show the title, the content block and the
    // button row.
    val codeBrickConfig = CodeBrickConfig(
        codeBrickId = 0,
        codeBrickTitle = "Test Brick",
        codeBrickExecContex = ExecutionContext.LIMITED,
        codeBrickContent = "whoami"
    )

    // A fixed 200dp width matches the upper bound set by widthIn, so the preview shows the card at
    // its widest.
    CodeBrickPreviewer(
        modifier = Modifier.width(200.dp),
        codeBrickConfig = codeBrickConfig,
        onExecuteClick = {},
        onSettingsClick = {},
        onDeleteClick = {},
        onCardLongClick = {}
    )
}
