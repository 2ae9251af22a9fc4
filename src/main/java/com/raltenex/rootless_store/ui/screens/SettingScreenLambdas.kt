/*
 * Small building blocks for the settings screen: a section title, the about row with its own
 * dialog, a trailing chevron and a set of leading icons. Most icons are vals of type @Composable
 * () -> Unit, so they can be passed straight to a composable slot parameter such as ListItem's
 * leadingContent. The title, the about row and the chevron are ordinary composable functions.
 * Every icon takes its content description from a string resource.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.ui.components.settingScreen.SettingScreenAboutAlertDialogContent

/**
 * Section title above each settings card.
 */
@Composable
fun SettingScreenListItemPanel(title: String) {
    // Indented 16 dp at the start, with 8 dp of space before whatever follows.
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * The about row: app name and version; a tap opens the about dialog.
 */
@Composable
fun SettingScreenAppInfo() {
    // rememberSaveable keeps the dialog open across configuration changes.
    var aboutDialogShowStatus by rememberSaveable { mutableStateOf(false) }

    ListItem(
        headlineContent = { Text(stringResource(R.string.setting_screen_about_rootless_store_headline)) },
        modifier = Modifier.clickable { aboutDialogShowStatus = true },
        supportingContent = {
            Text(stringResource(R.string.setting_screen_about_version, stringResource(R.string.app_version)))
        },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    )

    if (aboutDialogShowStatus) {
        // Dismissing the dialog, by tapping outside it or pressing back, clears the flag; nothing
        // else in this function closes it.
        BasicAlertDialog(onDismissRequest = { aboutDialogShowStatus = false }) {
            // BasicAlertDialog draws no container of its own, so this Surface supplies the
            // standard dialog shape, colour and tonal elevation.
            Surface(
                shape = AlertDialogDefaults.shape,
                color = AlertDialogDefaults.containerColor,
                tonalElevation = AlertDialogDefaults.TonalElevation
            ) {
                SettingScreenAboutAlertDialogContent(onVersionClick = {})
            }
        }
    }
}

/**
 * A plain composable rather than a lambda val, so callers invoke it inside their own slot lambda.
 */
@Composable
fun SettingScreenGeneralSettingIcon() {
    Icon(
        painter = painterResource(R.drawable.outline_arrow_forward_ios_24),
        contentDescription = stringResource(R.string.setting_screen_permission_open_content_description)
    )
}

/**
 * painterResource and stringResource are read when the lambda runs, so it must be invoked inside a
 * composition.
 */
val SettingScreenGeneralCheckLatestVersionIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_upgrade),
        contentDescription = stringResource(R.string.setting_screen_general_check_latest_version_icon_content_description)
    )
}

/**
 * Same shape as the icon above, with the notification drawable and its own description string.
 */
val SettingScreenGeneralNotifyPluginStatusIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_notification),
        contentDescription = stringResource(R.string.setting_screen_general_notify_plugin_status_icon_content_description)
    )
}

/**
 * Same pattern, using the notification_add drawable.
 */
val SettingScreenGeneralThirdPartyPushIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_notification_add),
        contentDescription = stringResource(R.string.setting_screen_general_third_party_push_icon_content_description)
    )
}

/**
 * Icon for the insecure-connection option among the source settings, drawn from the cloud_lock
 * drawable.
 */
val SettingScreenSourceAllowInsecureConnectionIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_cloud_lock),
        contentDescription = stringResource(R.string.setting_screen_source_allow_insecure_connection_icon_content_description)
    )
}

/**
 * Same pattern for the protected-connection option, using the safety_check drawable.
 */
val SettingScreenSourceUseDotProtectedConnectionIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_safety_check),
        contentDescription = stringResource(R.string.setting_screen_source_use_dot_protected_connection_icon_content_description)
    )
}

/**
 * First of the permission-section icons; each pairs a drawable with its matching description
 * string.
 */
val SettingScreenPermissionAllFilesAccessIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_folder_managed),
        contentDescription = stringResource(R.string.setting_screen_permission_all_files_access_icon_content_description)
    )
}

/**
 * Same pattern, using the do_not_touch drawable.
 */
val SettingScreenPermissionStopRestrictChildProcessIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_do_not_touch),
        contentDescription = stringResource(R.string.setting_screen_permission_stop_restrict_child_process_icon_content_description)
    )
}

/**
 * Same pattern, using the notification_settings drawable.
 */
val SettingScreenPermissionNotificationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_notification_settings),
        contentDescription = stringResource(R.string.setting_screen_permission_notification_icon_content_description)
    )
}

/**
 * Same pattern, using the battery_profile drawable.
 */
val SettingScreenPermissionBatteryIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_battery_profile),
        contentDescription = stringResource(R.string.setting_screen_permission_battery_icon_content_description)
    )
}
