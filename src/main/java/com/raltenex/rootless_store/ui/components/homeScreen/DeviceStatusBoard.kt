/*
 * Renders a device status summary as a card holding a column of labelled rows: Android version,
 * kernel, SELinux, plugins and temperature. Each row pairs a localized label with a status string
 * built from one field of the DeviceStatusSummary. Nullable fields are turned into text inside
 * this function, so DeviceStatusRow always receives a non-null string.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.domain.status.model.DeviceStatusSummary
import com.raltenex.rootless_store.ui.R

@Composable
fun DeviceStatusBoard(
    modifier: Modifier = Modifier,
    deviceStatus: DeviceStatusSummary
) {
    // The caller's modifier goes only on the outer Card, so size and placement set by the caller
    // apply to the whole board.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        elevation = CardDefaults.cardElevation()
    ) {
        // The inner Surface is clipped to the theme's medium shape, so its surfaceContainer color
        // stays inside those rounded corners.
        Surface(
            modifier = Modifier.clip(MaterialTheme.shapes.medium),
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The status is built as release label, space, API level in parentheses. For
                // example, "14" and "34" give "14 (34)". If androidPlatformVersion is null,
                // Kotlin's nullable String.plus turns each null part into the text "null", giving
                // "null (null)".
                DeviceStatusRow(
                    label = stringResource(R.string.home_screen_device_status_version_label),
                    status = deviceStatus.androidPlatformVersion?.releaseLabel +
                            " (" + deviceStatus.androidPlatformVersion?.apiLevelLabel + ")"
                )
                // The same 8dp spacer sits between each pair of rows, so the rows are evenly
                // spaced.
                Spacer(modifier = Modifier.height(8.dp))
                DeviceStatusRow(
                    label = stringResource(R.string.home_screen_device_status_kernel_label),
                    status = deviceStatus.kernelVersion?: "null"
                    )
                Spacer(modifier = Modifier.height(8.dp))
                DeviceStatusRow(
                    label = stringResource(R.string.home_screen_device_status_selinux_label),
                    status = deviceStatus.seLinuxStatus.toString()
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The status shows enabled over total plugins. For example, 3 enabled of 5 gives
                // "3/5".
                DeviceStatusRow(
                    label = stringResource(R.string.home_screen_device_status_plugins_label),
                    status = deviceStatus.pluginCount.enabledCount.toString() + "/" + deviceStatus.pluginCount.totalCount,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The safe call keeps a null temperature from throwing, and the elvis then shows
                // the literal text "null".
                DeviceStatusRow(
                    label = stringResource(R.string.home_screen_device_status_temp_label),
                    status = deviceStatus.temperatureStatus?.toString() ?: "null"
                )
            }
        }
    }
}


@Preview(showSystemUi = true)
@Composable
private fun _preview_() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The preview uses a default-constructed summary, at a fixed 200dp width.
        val summary = DeviceStatusSummary()
        DeviceStatusBoard(
            modifier = Modifier.width(200.dp),
            deviceStatus = summary
        )
    }
}
