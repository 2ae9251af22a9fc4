/*
 * Draws a horizontal usage bar as a row of small rounded segments. The caller passes the available
 * width, and that width sets how many segments fit. The first `percent` share of the segments
 * takes the active colour and the rest take the inactive one. `isInverted` swaps red and green.
 * The preview gets the width from `BoxWithConstraints`.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HomeScreenCpuUsageBar(
    modifier: Modifier = Modifier,
    maxWidth: Dp,
    percent: Float = 0.3f,
    isInverted: Boolean = false
) {
    val activeColor = if (isInverted) Color.Green else Color.Red
    val inactiveColor = if (isInverted) Color.Red else Color.Green

    // Each cell takes 10dp: a 5dp segment followed by a 5dp gap.
    val cellCount = (maxWidth / 10.dp).toInt()
    // Truncation rounds down: 400dp gives 40 cells, and 40 × 0.3 gives 12 active cells. A percent
    // above 1 makes every cell active, and a negative one makes none active.
    val activeCells = (cellCount * percent).toInt()

    Row(modifier = modifier.fillMaxWidth()) {
        for (index in 0 until cellCount) {
            val color = if (index < activeCells) {
                activeColor
            } else {
                inactiveColor
            }
            HomeScreenCpuUsageBarSegment(
                color = color
            )
            // With no gap after the last cell, 40 cells span 395dp.
            if (index != cellCount - 1) {
                Spacer(modifier = Modifier.width(5.dp))
            }
        }
    }
}

@Composable
private fun HomeScreenCpuUsageBarSegment(
    modifier: Modifier = Modifier,
    color: Color = Color.Red
) {
    // Clipping before the background rounds the fill, and an 8dp radius fully rounds the 5dp-wide
    // ends.
    Box(
        modifier = modifier
            .height(10.dp)
            .width(5.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = color)
    )
}

@Preview
@Composable
private fun _previewCpuUsageBarSegment_() {
    HomeScreenCpuUsageBarSegment()
}

@Preview
@Composable
private fun _previewCpuUsageBar_() {
    BoxWithConstraints(modifier = Modifier.width(400.dp)) {
        HomeScreenCpuUsageBar(maxWidth = maxWidth)
    }
}
