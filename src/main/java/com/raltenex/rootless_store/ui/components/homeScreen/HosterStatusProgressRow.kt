/*
 * Draws one labelled usage row: a label, a horizontal bar filled to currentValue as a share of
 * maxValue, and that share as a whole-number percent. The row splits its width 35/50/15 between
 * label, bar and percent text. A preview renders one sample row on a white background.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun HosterStatusProgressRow(label: String, currentValue: Double, maxValue: Double) {
    // The ratio is computed in Double, then narrowed to Float, which is the type the progress
    // indicator takes.
    val currentValueProgress: Float = (currentValue / maxValue).toFloat()
    // toInt truncates rather than rounds, so 139.32 / 512 ≈ 0.2721 shows as 27.
    val currentValuePercentage: Int = (100 * currentValueProgress).toInt()
    Row(
        Modifier
            .fillMaxWidth()
            .height(30.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.weight(0.35f)
        )
        Column(
            Modifier.weight(0.5f),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Progress is supplied as a lambda, and the empty drawStopIndicator leaves out the
            // end-of-track marker.
            LinearProgressIndicator(
                progress = { currentValueProgress },
                drawStopIndicator = {},
            )
        }
        Text(
            text = "$currentValuePercentage %",
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(0.15f)
        )
    }

}

@Preview(
    "HosterStatusProgressRow",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun _HosterStatusProgressRowPreview_() {
    Box(
        modifier = Modifier
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // These values give a bar about 27% full and the text "27 %".
        HosterStatusProgressRow(
            label = "RAM",
            currentValue = 139.32,
            maxValue = 512.0
        )
    }
}
