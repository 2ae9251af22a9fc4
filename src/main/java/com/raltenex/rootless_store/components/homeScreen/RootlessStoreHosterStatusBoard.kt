/*
 * Draws a home-screen card that summarises one RootlessStoreHosterStatus snapshot. The top panel
 * holds a title, the overall-status chip and two used/total indicators for memory and storage. The
 * bottom panel lists label/value rows for version, kernel, SELinux, plugins and temperature. The
 * board only reads the status object and keeps no state of its own: chip clicks and long clicks go
 * straight to the caller's lambdas, and OverallStatusChip adds scaling and click handling to its
 * modifier before drawing a pill-shaped surface.
 */
package com.raltenex.rootless_store.components.homeScreen

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.domain.status.model.RootlessStoreHosterStatus

/**
 * Stateless: it redraws only from the hosterStatus it is given, so the caller must pass a new
 * snapshot for the board to change.
 */
@Composable
fun RootlessStoreHosterStatusBoard(
    hosterStatus: RootlessStoreHosterStatus,
    onChipClick: () -> Unit,
    onChipLongClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ),
        elevation = CardDefaults.cardElevation(),
    ) {
        // Each panel is clipped to the extraSmall shape and filled with surfaceContainer, while
        // the card itself uses surface. The 2dp spacer between the panels therefore shows as a
        // thin band of card colour that separates them.
        Surface(
            modifier = Modifier.clip(MaterialTheme.shapes.extraSmall),
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            // A fixed 100dp height minus 20dp top and 10dp bottom padding leaves 70dp for content.
            // Both children take weight 1F, so they split the padded width evenly.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .padding(start = 30.dp, top = 20.dp, end = 25.dp, bottom = 10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The title row and the chip stack at the top of the left half, because the outer
                // row aligns to Top.
                Column(
                    modifier = Modifier.weight(1F),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter =
                                painterResource(R.drawable.monitor_heart_24px),
                            contentDescription =
                                stringResource(
                                    R.string.home_screen_hoster_status_board_icon_content_description,
                                ),
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text =
                                stringResource(R.string.home_screen_hoster_status_board_title),
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    OverallStatusChip(
                        hosterStatus = hosterStatus,
                        onLongClick = onChipLongClick,
                        onClick = onChipClick,
                    )
                }
                // fillMaxHeight stretches this half over the full 70dp, so CenterVertically
                // centres the two indicators in that height rather than pinning them to the top.
                Row(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(1F),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Used and total values are passed on unchanged, and no unit conversion or
                    // division happens here.
                    HosterStatusCircularProgressRow(
                        label = stringResource(R.string.home_screen_hoster_status_board_memory_label),
                        usedValue = hosterStatus.memoryStatus.usedMemory,
                        totalValue = hosterStatus.memoryStatus.totalMemory,
                    )
                    HosterStatusCircularProgressRow(
                        label = stringResource(R.string.home_screen_hoster_status_board_storage_label),
                        usedValue = hosterStatus.storageStatus.usedStorage,
                        totalValue = hosterStatus.storageStatus.totalStorage,
                    )
                }
            }
        }
        Spacer(Modifier.height(2.dp))
        Surface(
            modifier = Modifier.clip(MaterialTheme.shapes.extraSmall),
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 20.dp),
            ) {
                // With safe calls inside a string template, a null osAndAPIVersion prints as "null
                // (null)". Values such as 14 and 34 print as "14 (34)".
                HosterStatusRow(
                    label = stringResource(R.string.home_screen_hoster_status_board_version_label),
                    value = "${hosterStatus.osAndAPIVersion?.androidVersion} (${hosterStatus.osAndAPIVersion?.apiVersion})",
                )
                Spacer(Modifier.height(8.dp))
                // A missing kernel version falls back to the literal text "null", which matches
                // how the version row shows nulls.
                HosterStatusRow(
                    label = stringResource(R.string.home_screen_hoster_status_board_kernel_label),
                    value = hosterStatus.kernelVersion ?: "null",
                )
                Spacer(Modifier.height(8.dp))
                // The value shown is whatever the status type's toString returns, with no string
                // resource lookup.
                HosterStatusRow(
                    label = stringResource(R.string.home_screen_hoster_status_board_selinux_label),
                    value = hosterStatus.selinuxStatus.toString(),
                )
                Spacer(Modifier.height(8.dp))
                // Plugin counts are shown as enabled over total, so 3 enabled out of 5 reads
                // "3/5".
                HosterStatusRow(
                    label = stringResource(R.string.home_screen_hoster_status_board_plugins_label),
                    value = "${hosterStatus.pluginStatus.enabledCount}/${hosterStatus.pluginStatus.totalCount}",
                )
                Spacer(Modifier.height(8.dp))
                // A null tempStatus makes the safe call yield null, so the elvis operator shows
                // "null".
                HosterStatusRow(
                    label = stringResource(R.string.home_screen_hoster_status_board_temp_label),
                    value = hosterStatus.tempStatus?.toString() ?: "null",
                )
            }
        }
    }
}

// 宿主整体状态的标签
@Composable
fun OverallStatusChip(
    hosterStatus: RootlessStoreHosterStatus,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This local val shadows the parameter, so the Surface gets the caller's modifier plus these
    // additions. Scaling only changes drawing, not layout, so the chip still takes its full
    // measured space in the column.
    val modifier =
        modifier
            .scale(0.95f) // 让按钮尺寸稍微变小点
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick,
            )
    // Tonal and shadow elevation are both zero, so only the primaryContainer fill sets the chip
    // apart from the panel.
    Surface(
        modifier = modifier,
        shape = AssistChipDefaults.shape,
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        Row(
            modifier =
                Modifier
                    .height(32.dp)
                    .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text is kept to one unwrapped line and ends in an ellipsis, so a long status is
            // cut off inside the 32dp pill instead of making it taller.
            Text(
                text = "Overall: ${hosterStatus.hosterOverallStatus}",
                style = MaterialTheme.typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}
