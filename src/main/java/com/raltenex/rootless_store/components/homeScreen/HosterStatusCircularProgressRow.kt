/*
 * Draws one resource gauge: a 44 dp ring filled by the used-to-total ratio, with the whole-number
 * percentage in its centre and the label below. A preview renders it with sample figures on white.
 */
package com.raltenex.rootless_store.components.homeScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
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
fun HosterStatusCircularProgressRow(label: String, usedValue: Long, totalValue: Long) {
    // The ratio is passed unclamped, so values above totalValue give more than 1. A totalValue of
    // zero (nothing read yet) gives 0.
    val currentValueProgress: Float = if (totalValue > 0) (usedValue.toDouble() / totalValue).toFloat() else 0f
    // Truncates toward zero, so 0.2721 shows as 27.
    val currentValuePercentage: Int = (100 * currentValueProgress).toInt()
    // Centres the ring and the label on the same vertical axis, so a label wider than the ring
    // still lines up under it.
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // The percentage sits inside the ring, the label under it.
        Box(
            Modifier.size(44.dp),
            Alignment.Center
        ) {
            // The progress lambda reads the value already computed above, so the ring and the text
            // always show the same ratio.
            CircularProgressIndicator(
                progress = { currentValueProgress },
                modifier = Modifier.size(44.dp),
            )
            // For example, usedValue 139 and totalValue 512 give 0.2715, shown as "27 %".
            Text(
                text = "$currentValuePercentage %",
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center,
            )
        }
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
        )
    }

}

/**
 * The white background makes the default indicator colours visible in the IDE preview.
 */
@Preview(
    "HosterStatusCircularProgressRow",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun _HosterStatusCircularProgressRowPreview_() {
    Box(
        modifier = Modifier
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // With these numbers the ring is about 27 percent full and reads "27 %".
        HosterStatusCircularProgressRow(
            label = "RAM",
            usedValue = 139L,
            totalValue = 512L
        )
    }
}
