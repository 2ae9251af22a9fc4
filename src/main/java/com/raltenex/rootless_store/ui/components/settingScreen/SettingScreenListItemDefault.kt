/*
 * Draws one settings row whose checked state lives with the caller: the row only reports the
 * wanted value through onSwitchChange and then shows whatever switchState it is given next.
 */
package com.raltenex.rootless_store.ui.components.settingScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Settings row with a switch: headline, supporting text, leading icon, an optional action before the
 * switch. A tap on the row flips the switch too.
 */
@Composable
fun SettingScreenListItemDefault(
    headline: String,
    supporting: String,
    icon: @Composable () -> Unit,
    switchState: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    action: (@Composable () -> Unit)? = null
) {
    // A row click sends the negation of the current switchState, so with switchState false a tap
    // anywhere on the row calls onSwitchChange(true); if the caller does not update switchState,
    // the switch stays as it was.
    ListItem(
        headlineContent = {
            Text(
                text = headline,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge
            )
        },
        modifier = Modifier.clickable { onSwitchChange(!switchState) },
        supportingContent = {
            Text(
                text = supporting,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingContent = icon,
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The optional action is drawn before the switch in the same vertically centred
                // row; when it is null, nothing takes its place.
                action?.invoke()
                Switch(checked = switchState, onCheckedChange = onSwitchChange)
            }
        },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    )
}
