/*
 * Renders the market's paged manifests. MarketScreen collects the view model's paging flow and
 * draws one card for each loaded item. MarketScreenManifestCard flattens a manifest that may be a
 * plugin or an environment into a single set of display values. The install button hands the
 * manifest to the view model together with the navigation callback, so whether and when the screen
 * moves to the plugin list is up to installFromMarket.
 */
package com.raltenex.rootless_store.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.core.i18n.icuString
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRemote
import com.raltenex.rootless_store.domain.plugin.model.PluginType
import com.raltenex.rootless_store.ui.components.marketScreen.PluginTagTonalAssistChip
import com.raltenex.rootless_store.ui.components.pluginsScreen.DynamicPluginIcon
import com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel

/**
 * The current source's plugins and environments, page by page; installing one goes to the plugin
 * screen when it is done.
 */
@Composable
fun MarketScreen(
    contentPadding: PaddingValues,
    marketScreenViewModel: RootLessStoreMarketScreenViewModel,
    navigateToPluginsScreen: () -> Unit,
) {
    // collectAsLazyPagingItems ties paging to this composition. Indexing pluginList below tells
    // Paging which items are on screen, and that drives the loading of further pages.
    val pluginList = marketScreenViewModel.pluginList.collectAsLazyPagingItems()

    LazyColumn(
        contentPadding = contentPadding,
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Items are counted, not keyed; an index whose item has not loaded yet returns null and
        // draws nothing.
        items(count = pluginList.itemCount) { index ->
            pluginList[index]?.let { manifest ->
                MarketScreenManifestCard(
                    manifest = manifest,
                    onInstallClick = {
                        marketScreenViewModel.installFromMarket(
                            manifest = manifest,
                            onInstalled = navigateToPluginsScreen
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun MarketScreenManifestCard(
    manifest: ModuleManifestCollection,
    onInstallClick: () -> Unit,
) {
    // A manifest is read as a plugin first, then as an environment. If it is neither, both are
    // null and every text below falls back to an empty string.
    val pluginManifest = manifest as? PluginManifestRemote
    val environmentManifest = manifest as? EnvironmentManifestRemote

    // orEmpty binds only to the environment side, yet the result is never null: the plugin name
    // wins, otherwise the environment name, otherwise "".
    val renderingName = pluginManifest?.pluginRenderingName ?: environmentManifest?.environmentRenderingName.orEmpty()
    // This one has no fallback, so a null icon URI reaches DynamicPluginIcon as a null Uri.
    val iconURI = pluginManifest?.iconURI ?: environmentManifest?.iconURI
    val author = pluginManifest?.author ?: environmentManifest?.author.orEmpty()
    val installedVersion = pluginManifest?.installedVersion ?: environmentManifest?.installedVersion.orEmpty()
    val description = pluginManifest?.pluginDescription ?: environmentManifest?.environmentDescription.orEmpty()
    val requiredEnvironment = pluginManifest?.requiredEnvironment ?: environmentManifest?.requiredEnvironment

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                DynamicPluginIcon(
                    modifier = Modifier.size(40.dp),
                    uri = iconURI?.let(Uri::parse),
                    contentDescription = renderingName,
                )
                // weight(1f) gives the text column the space left over, so the install button
                // keeps its own width at the end of the row.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f)
                ) {
                    Text(text = renderingName, style = MaterialTheme.typography.titleMedium)
                    Text(
                        text = "$author · " + icuString(
                            R.string.plugin_screen_info_container_local_version,
                            mapOf("version" to installedVersion)
                        ),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Button(onClick = onInstallClick) {
                    Text(stringResource(R.string.market_screen_install_button))
                }
            }

            Text(text = description, style = MaterialTheme.typography.bodyMedium)

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PluginTagTonalAssistChip(
                    pluginType = if (pluginManifest != null) PluginType.Client else PluginType.Environment
                )
                // The run-model chip appears only for plugins and the required-environment chip
                // only when one is named, so a card shows one to three chips.
                pluginManifest?.let { PluginTagTonalAssistChip(pluginRunModel = it.pluginRunModel) }
                requiredEnvironment?.let { PluginTagTonalAssistChip(pluginRequired = it) }
            }
        }
    }
}
