/*
 * Shows installed plugins and environments from three view-model state flows; a saveable tab index
 * decides which list the single LazyColumn draws. Both kinds of card are the same
 * PluginInfoContainerLocal, wired differently. For plugins, the switch, badge and card call into
 * the view model or out to the caller's lambdas, while environment cards can only be toggled and
 * uninstalled. badgeShowStatus is shared by both tabs.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.ui.components.pluginsScreen.PluginInfoContainerLocal
import com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel

/**
 * Plugin screen: two tabs, installed plugins and installed environments, each a list of cards.
 * A plugin card opens its execution (run when the plugin is enabled); switching a plugin off stops
 * it through [abortPluginProcess].
 */
@Composable
fun RootlessStorePluginScreenContainer(
    contentPadding: PaddingValues,
    pluginScreenViewModel: RootLessStorePluginScreenViewModel,
    executePlugin: (pluginID: String, isExecutePlugin: Boolean) -> Unit,
    abortPluginProcess: (String) -> Unit,
) {
    val wholePluginInfo by pluginScreenViewModel.wholePluginInfo.collectAsState()
    val wholeEnvironmentInfo by pluginScreenViewModel.wholeEnvironmentInfo.collectAsState()
    val badgeShowStatus by pluginScreenViewModel.badgeShowStatus.collectAsState()
    // rememberSaveable keeps the chosen tab across configuration changes; 0 means plugins and 1
    // means environments.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = 16.dp)
    ) {
        // selectedTabIndex drives both the tab indicator and the list branch below.
        SecondaryTabRow(selectedTabIndex = selectedTabIndex) {
            Tab(
                selected = selectedTabIndex == 0,
                onClick = { selectedTabIndex = 0 },
                text = { Text(stringResource(R.string.plugin_screen_secondary_tab_row_plugins_label)) }
            )
            Tab(
                selected = selectedTabIndex == 1,
                onClick = { selectedTabIndex = 1 },
                text = { Text(stringResource(R.string.plugin_screen_secondary_tab_row_environment_label)) }
            )
        }
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(vertical = 12.dp)
        ) {
            // Only one list is composed at a time, so switching tabs rebuilds the column's items.
            if (selectedTabIndex == 0) {
                // Keys give each card a stable identity across updates; LazyColumn throws on
                // duplicate keys, so plugin IDs must be unique within the list. Turning a plugin
                // off aborts its process before the enabled flag is written, while turning it on
                // only writes the flag. Both decisions read enabled from the item as last
                // composed, and a card tap passes that same flag as isExecutePlugin.
                items(wholePluginInfo, key = { it.pluginID }) { pluginManifest ->
                    PluginInfoContainerLocal(
                        badgeShowState = badgeShowStatus,
                        pluginManifest = pluginManifest,
                        onSwitchClick = {
                            if (pluginManifest.enabled) abortPluginProcess(pluginManifest.pluginID)
                            pluginScreenViewModel.setPluginEnabled(pluginManifest.pluginID, !pluginManifest.enabled)
                        },
                        onBadgeClick = { pluginScreenViewModel.uninstallOnePlugin(pluginManifest) },
                        onCardClick = { executePlugin(pluginManifest.pluginID, pluginManifest.enabled) }
                    )
                }
            } else {
                // Environments follow the same key rule using environmentID. Their switch only
                // writes the enabled flag, with no process to abort, and a card tap does nothing.
                items(wholeEnvironmentInfo, key = { it.environmentID }) { environmentManifest ->
                    PluginInfoContainerLocal(
                        badgeShowState = badgeShowStatus,
                        environmentManifest = environmentManifest,
                        onSwitchClick = {
                            pluginScreenViewModel.setEnvironmentEnabled(
                                environmentManifest.environmentID,
                                !environmentManifest.enabled
                            )
                        },
                        onBadgeClick = { pluginScreenViewModel.uninstallOneEnvironment(environmentManifest) },
                        onCardClick = {}
                    )
                }
            }
        }
    }
}
