/*
 * Renders the settings screen as one scrolling list of four titled sections: general, source,
 * permissions and about. Switch states are read from the view model's settingPanelPreferences
 * flow, and each toggle goes back through a matching view model setter. The screen therefore keeps
 * no state of its own and simply redraws whenever the preferences emit a new value. Permission
 * rows keep no state either: their buttons only hand the current context to SystemSettingsActions.
 * The settings button next to the third-party push switch is passed up to the caller through
 * onThirdPartyNotificationSettingClick.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.ui.components.settingScreen.SettingScreenListItemDefault
import com.raltenex.rootless_store.ui.components.settingScreen.SettingScreenListItemPermission
import com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel

/**
 * 设置界面
 */
@Composable
fun SettingScreen(
    contentPaddingValues: PaddingValues,
    settingScreenViewModel: RootLessStoreSettingScreenViewModel = hiltViewModel(),
    onThirdPartyNotificationSettingClick: () -> Unit
) {
    // collectAsState is called with no initial value, so settingPanelPreferences must be a
    // StateFlow. Its current value is used on first composition, and every later emission
    // recomposes the switches that read it.
    val settingPanelPreferences by settingScreenViewModel.settingPanelPreferences.collectAsState()
    // The context is read once during composition and captured by the permission button lambdas
    // below. SystemSettingsActions uses it to open the system settings pages.
    val context = LocalContext.current

    // The background is applied before the outer padding, so it also fills the area reserved by
    // contentPaddingValues. The 16 dp contentPadding sits inside the scrolling content, so the
    // first and last items can scroll through it instead of being cut off at a fixed edge.
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(contentPaddingValues),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // Each section is a title item followed by one separate item that holds all of that
        // section's rows. The title and its group are therefore composed as independent list
        // entries.
        item {
            SettingScreenListItemPanel(
                title = stringResource(R.string.setting_screen_general_title)
            )
        }

        item {
            // The clip applies to the group as a whole. Its rounded corners fall on the top of the
            // first row and the bottom of the last, not on every row.
            Column(
                Modifier.clip(RoundedCornerShape(12.dp))
            ) {
                // Each switch is controlled: it shows only what the flow holds, and the method
                // reference passes the new Boolean straight to the view model. If a setter does
                // not change the preferences, the switch stays where it was.
                SettingScreenListItemDefault(
                    headline = stringResource(R.string.setting_screen_general_check_latest_version_headline),
                    supporting = stringResource(R.string.setting_screen_general_check_latest_version_supporting),
                    icon = SettingScreenGeneralCheckLatestVersionIcon,
                    switchState = settingPanelPreferences.enableAutoUpdate,
                    onSwitchChange = settingScreenViewModel::setEnableAutoUpdate
                )
                // These 2 dp gaps have no background of their own. The list background shows
                // through them as a thin divider between rows inside the rounded group.
                Spacer(modifier = Modifier.height(2.dp))
                SettingScreenListItemDefault(
                    headline = stringResource(R.string.setting_screen_general_notify_plugin_status_headline),
                    supporting = stringResource(R.string.setting_screen_general_notify_plugin_status_supporting),
                    icon = SettingScreenGeneralNotifyPluginStatusIcon,
                    switchState = settingPanelPreferences.notifyPluginStatus,
                    onSwitchChange = settingScreenViewModel::setNotifyPluginStatus
                )
                Spacer(modifier = Modifier.height(2.dp))
                // This row also takes a trailing action. Toggling the switch still goes to the
                // view model, while the icon button runs the caller's callback, so navigating to
                // the push settings is left to whoever hosts this screen.
                SettingScreenListItemDefault(
                    headline = stringResource(R.string.setting_screen_general_third_party_push_headline),
                    supporting = stringResource(R.string.setting_screen_general_third_party_push_supporting),
                    icon = SettingScreenGeneralThirdPartyPushIcon,
                    switchState = settingPanelPreferences.useThirdPartyNotificationPush,
                    onSwitchChange = settingScreenViewModel::setUseThirdPartyNotificationPush,
                    action = {
                        IconButton(onClick = onThirdPartyNotificationSettingClick) {
                            SettingScreenGeneralSettingIcon()
                        }
                    }
                )
            }
        }

        // Section spacing is its own list item rather than padding on the groups, so every group
        // keeps the same clip bounds.
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        item {
            SettingScreenListItemPanel(
                title = stringResource(R.string.setting_screen_source_title)
            )
        }

        // The source group follows the same pattern as the general group: each preference switch
        // writes back through its own view model setter.
        item {
            Column(
                Modifier.clip(RoundedCornerShape(16.dp))
            ) {
                SettingScreenListItemDefault(
                    headline = stringResource(R.string.setting_screen_source_allow_insecure_connection_headline),
                    supporting = stringResource(R.string.setting_screen_source_allow_insecure_connection_supporting),
                    icon = SettingScreenSourceAllowInsecureConnectionIcon,
                    switchState = settingPanelPreferences.allowInsecureConnection,
                    onSwitchChange = settingScreenViewModel::setAllowInsecureConnection
                )
                Spacer(modifier = Modifier.height(2.dp))
                SettingScreenListItemDefault(
                    headline = stringResource(R.string.setting_screen_source_use_dot_protected_connection_headline),
                    supporting = stringResource(R.string.setting_screen_source_use_dot_protected_connection_supporting),
                    icon = SettingScreenSourceUseDotProtectedConnectionIcon,
                    switchState = settingPanelPreferences.useDotProtectedConnection,
                    onSwitchChange = settingScreenViewModel::setUseDotProtectedConnection
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        item {
            SettingScreenListItemPanel(
                title = stringResource(R.string.setting_screen_permission_title)
            )
        }

        // Permission rows take no switch state. Each button only starts a SystemSettingsActions
        // call with the captured context, and nothing here reads back whether the permission was
        // actually granted.
        item {
            Column(
                Modifier.clip(RoundedCornerShape(16.dp))
            ) {
                SettingScreenListItemPermission(
                    headline = stringResource(R.string.setting_screen_permission_all_files_access_headline),
                    supporting = stringResource(R.string.setting_screen_permission_all_files_access_supporting),
                    icon = SettingScreenPermissionAllFilesAccessIcon,
                    onAuthButtonClick = { SystemSettingsActions.openAllFilesAccessSettings(context) }
                )
                Spacer(modifier = Modifier.height(2.dp))
                // This row and the next two follow the same pattern. Only the
                // SystemSettingsActions call inside the button lambda differs.
                SettingScreenListItemPermission(
                    headline = stringResource(R.string.setting_screen_permission_stop_restrict_child_process_headline),
                    supporting = stringResource(R.string.setting_screen_permission_stop_restrict_child_process_supporting),
                    icon = SettingScreenPermissionStopRestrictChildProcessIcon,
                    onAuthButtonClick = { SystemSettingsActions.openDeveloperOptions(context) }
                )
                Spacer(modifier = Modifier.height(2.dp))
                SettingScreenListItemPermission(
                    headline = stringResource(R.string.setting_screen_permission_notification_headline),
                    supporting = stringResource(R.string.setting_screen_permission_notification_supporting),
                    icon = SettingScreenPermissionNotificationIcon,
                    onAuthButtonClick = { SystemSettingsActions.openAppNotificationSettings(context) }
                )
                Spacer(modifier = Modifier.height(2.dp))
                SettingScreenListItemPermission(
                    headline = stringResource(R.string.setting_screen_permission_battery_headline),
                    supporting = stringResource(R.string.setting_screen_permission_battery_supporting),
                    icon = SettingScreenPermissionBatteryIcon,
                    onAuthButtonClick = { SystemSettingsActions.requestBatteryOptimizationExemption(context) }
                )
            }
        }

        // Same spacer item as between the earlier sections, placed before the about section.
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        item {
            SettingScreenListItemPanel(
                title = stringResource(R.string.setting_screen_about_title)
            )
        }

        item {
            Column(
                Modifier.clip(RoundedCornerShape(16.dp))
            ) {
                // The about section has a single entry. It is still wrapped in a clipped column so
                // its corners match the other groups.
                SettingScreenAppInfo()
            }
        }
    }
}
