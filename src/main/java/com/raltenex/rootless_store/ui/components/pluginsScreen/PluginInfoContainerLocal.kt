/*
 * Renders a card for a locally installed plugin or environment manifest. The card has a corner
 * badge with a close button, an upper strip showing the icon, name, installed version and an
 * enabled switch, and a lower strip of label/value rows. The two PluginInfoContainerLocal
 * overloads build the same layout and differ only in which manifest type they read. Both hand the
 * detail rows to the private PluginInfoRow. The composables keep no state of their own: every tap
 * is forwarded to a caller callback, and the switch shows whatever the passed manifest says.
 */
package com.raltenex.rootless_store.ui.components.pluginsScreen

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.core.i18n.icuString
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom

/**
 * Because badgeShowState defaults to true, callers must pass false to hide the close badge. The
 * three callbacks take no arguments, so the caller has to capture which manifest the card belongs
 * to.
 */
@Composable
fun PluginInfoContainerLocal(
    badgeShowState: Boolean = true,
    pluginManifest: PluginManifestRoom,
    onSwitchClick: () -> Unit,
    onBadgeClick: () -> Unit,
    onCardClick: () -> Unit
) {
    // When badgeShowState is false the badge lambda emits nothing, so only the card content is
    // drawn.
    BadgedBox(
        badge = {
            if (badgeShowState) {
                // The 16 dp Badge hosts a close IconButton that fires onBadgeClick. That tap is
                // separate from onCardClick because the badge sits outside the clickable Column.
                Badge (
                    modifier = Modifier.size(16.dp)) {
                    IconButton(
                        onClick = onBadgeClick,
                        content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
                    )
                }
            }
        }
    ) {
        // Clipping comes before clickable so the click and ripple area follows the large shape's
        // rounded corners. Taps anywhere on the card call onCardClick, including both surfaces and
        // both text blocks. The Switch handles its own taps.
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large)
                .clickable(
                    onClick = onCardClick
                )
        ) {
            Surface(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.extraSmall),
                color = MaterialTheme.colorScheme.surfaceContainer,
            ) {
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null iconURI is passed on as a null Uri rather than parsed.
                    DynamicPluginIcon(
                        modifier = Modifier.clip(CircleShape),
                        uri = pluginManifest.iconURI?.let { Uri.parse(it) },
                        contentDescription = "Plugin Icon"
                    )
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) makes the text column take all width left over after the icon and
                    // spacer. This keeps the Switch pinned to the row's end however long the name
                    // is.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = pluginManifest.pluginRenderingName,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // icuString fills the resource's named placeholder from the map. The
                        // "version" key must match the placeholder name in
                        // plugin_screen_info_container_local_version.
                        Text(
                            icuString(
                                R.string.plugin_screen_info_container_local_version,
                                mapOf("version" to pluginManifest.installedVersion),
                            ),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    // The new checked value from onCheckedChange is ignored and onSwitchClick is
                    // called instead. The switch only changes position once the caller recomposes
                    // with a manifest whose enabled value has changed.
                    Switch (
                        checked = pluginManifest.enabled,
                        onCheckedChange = { onSwitchClick() }
                    )
                }
            }
            // The 2 dp gap separates the two surfaces so their different container colours read as
            // two stacked blocks.
            Spacer( modifier = Modifier.height(2.dp) )
            Surface(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.extraSmall),
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
            ) {
                Column (
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    modifier = Modifier
                        .padding(24.dp)
                ) {
                    // Author is shown as is. Source, state and required environment are shown
                    // through toString(), so their text is whatever those types print rather than
                    // a string resource.
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_author_label),
                        pluginManifest.author
                    )
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_source_label),
                        pluginManifest.source.toString()
                    )
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_state_label),
                        pluginManifest.state.toString()
                    )
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_required_label),
                        pluginManifest.requiredEnvironment.toString()
                    )
                }
            }
        }
    }
}

/**
 * Environment overload that mirrors the plugin overload line for line, reading the same field
 * names from EnvironmentManifestRoom. A layout change made in one overload has to be repeated here
 * to keep both cards matching. It reuses the plugin string resources and the "Plugin Icon" content
 * description.
 */
@Composable
fun PluginInfoContainerLocal(
    badgeShowState: Boolean = true,
    environmentManifest: EnvironmentManifestRoom,
    onSwitchClick: () -> Unit,
    onBadgeClick: () -> Unit,
    onCardClick: () -> Unit
) {
    BadgedBox(
        badge = {
            if (badgeShowState) {
                Badge (
                    modifier = Modifier.size(16.dp)) {
                    IconButton(
                        onClick = onBadgeClick,
                        content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
                    )
                }
            }
        }
    ) {
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large)
                .clickable(
                    onClick = onCardClick
                )
        ) {
            Surface(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.extraSmall),
                color = MaterialTheme.colorScheme.surfaceContainer,
            ) {
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // As in the plugin overload, a missing iconURI becomes a null Uri instead of
                    // being parsed.
                    DynamicPluginIcon(
                        modifier = Modifier.clip(CircleShape),
                        uri = environmentManifest.iconURI?.let { Uri.parse(it) },
                        contentDescription = "Plugin Icon"
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = environmentManifest.environmentRenderingName,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            icuString(
                                R.string.plugin_screen_info_container_local_version,
                                mapOf("version" to environmentManifest.installedVersion),
                            ),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    // The switch mirrors environmentManifest.enabled and only reports the tap
                    // through onSwitchClick. The caller must supply the toggled manifest for the
                    // switch to move.
                    Switch (
                        checked = environmentManifest.enabled,
                        onCheckedChange = { onSwitchClick() }
                    )
                }
            }
            Spacer( modifier = Modifier.height(2.dp) )
            Surface(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.extraSmall),
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
            ) {
                Column (
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    modifier = Modifier
                        .padding(24.dp)
                ) {
                    // These are the same four rows as the plugin card, with non-String fields
                    // rendered through toString().
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_author_label),
                        environmentManifest.author
                    )
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_source_label),
                        environmentManifest.source.toString()
                    )
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_state_label),
                        environmentManifest.state.toString()
                    )
                    PluginInfoRow(
                        stringResource(R.string.plugin_screen_info_container_local_required_label),
                        environmentManifest.requiredEnvironment.toString()
                    )
                }
            }
        }
    }
}


/**
 * Lays out one label/value pair across the full width. The label takes 35% and the value 65% of
 * the space. For example, in a 300 dp row the label gets 105 dp and the value 195 dp. Long values
 * wrap inside their share instead of pushing the label aside.
 */
@Composable
private fun PluginInfoRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended, not replaced, so fillMaxWidth always applies on top of
    // whatever is passed in.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.35f),
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = value,
            modifier = Modifier.weight(0.65f),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Preview of the plugin overload with the badge hidden and every callback a no-op. The preview
 * cannot show the switch toggling, because nothing updates the manifest.
 */
@Composable
@Preview
private fun _PluginInfosContainerPreview_(
) {
    // The preview's sample data comes from PluginManifestRoom._testOnly_.
    val pluginManifestRoom: PluginManifestRoom = PluginManifestRoom._testOnly_
    PluginInfoContainerLocal(
        badgeShowState = false,
        pluginManifest = pluginManifestRoom,
        onSwitchClick = {},
        onBadgeClick = {},
        onCardClick = {}
    )
}
