/*
 * Draws a rounded card with one 56 dp button in its centre. Tapping the button passes the given
 * config to onShareButtonClick, and tapping anywhere else on the card calls onDismissClick. A
 * private preview shows the card at a fixed size with a sample config.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.codebrick.model.CodeBrickConfig
import com.raltenex.rootless_store.domain.status.model.ExecutionContext

/**
 * 展示预览效果
 *
 * @param modifier
 * @param codeBrickConfig
 * @param onShareButtonClick
 * @param onDismissClick
 */
@Composable
fun CodeBrickSharePreviewer(
    modifier: Modifier = Modifier,
    codeBrickConfig: CodeBrickConfig,
    onShareButtonClick: (CodeBrickConfig) -> Unit,
    onDismissClick: () -> Unit
) {
    // Disabled colors mirror the enabled ones
    val colors = IconButtonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.primary,
        disabledContentColor = MaterialTheme.colorScheme.onPrimary,
    )
    // The clip comes before clickable, so the dismiss ripple is drawn inside the large shape. The
    // click handler covers the whole card.
    Surface(
        modifier = modifier
            .clip(MaterialTheme.shapes.large)
            .clickable(onClick = onDismissClick)
    ) {
        // The Row fills the surface and paints its own background, so the card colour comes from
        // surfaceContainer. It centres the button on both axes.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceContainer),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button consumes its own taps, so sharing does not also trigger the card's
            // dismiss click.
            IconButton(
                onClick = {
                    onShareButtonClick(codeBrickConfig)
                },
                colors = colors,
                modifier = Modifier.size(56.dp)
            ) {
            }
        }
    }
}

/**
 * 1920 px at 650 dpi is a scale of about 4.06, which gives a canvas of roughly 473 by 266 dp.
 */
@Preview(
    device = "spec:width=1920px,height=1080px,dpi=650",
    showBackground = false
)
@Composable
private fun _CodeBrickSharePreviewerPreview_() {
    // The callbacks do nothing, so taps in the preview have no effect.
    CodeBrickSharePreviewer(
        modifier = Modifier.size(200.dp, 180.dp),
        codeBrickConfig = CodeBrickConfig(
            id = 0,
            name = "Reboot",
            executionContext = ExecutionContext.ADB,
            bashScript = """while true; do
    echo "Rootless Store"
    sleep 1
done"""
        ),
        onShareButtonClick = {},
        onDismissClick = {}
    )
}
