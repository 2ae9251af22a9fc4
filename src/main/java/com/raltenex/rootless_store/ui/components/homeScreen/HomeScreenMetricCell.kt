/*
 * Draws one labelled metric as a column with its title at the top and its value at the bottom,
 * plus a design-time preview.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun HomeScreenMetricCell(
    modifier: Modifier = Modifier,
    title: String,
    value: String
) {
    // fillMaxHeight is added after the caller's modifier, so the cell takes the full height its
    // parent allows, and SpaceBetween spreads that height between the two texts.
    Column(
        modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = value,
        )
    }
}

@Preview
@Composable
private fun _preview_() {
    // A fixed 50.dp height makes the gap between title and value visible in the preview.
    HomeScreenMetricCell(
        Modifier.height(50.dp),
        title = "USER",
        value = "64"
    )
}
