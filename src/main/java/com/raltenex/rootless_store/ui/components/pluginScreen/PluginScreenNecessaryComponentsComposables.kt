/*
 * Supplies the captions and icons for the plugin screen's top app bar and its floating install
 * button. Each function takes no parameters and emits one Text or Icon from resources, so clicks,
 * sizing and tint stay with the caller.
 */
package com.raltenex.rootless_store.ui.components.pluginScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.raltenex.rootless_store.ui.R

/* ==================== 顶部应用栏 ==================== */
@Composable
fun topAppBarTitle() {
    Text(text = stringResource(R.string.plugin_screen_top_app_bar_title))
}

/**
 * The RowScope receiver only limits where this can be called, for example inside a button's row
 * content.
 */
@Composable
fun RowScope.topAppBarEditButton() {
    Text(text = stringResource(R.string.plugin_screen_top_app_bar_edit_button))
}

@Composable
fun topAppBarCertificateIcon() {
    // The description comes from a localized string, so screen readers announce the icon instead
    // of skipping it as decorative.
    Icon(
        painter = painterResource(R.drawable.material_symbols_license),
        contentDescription = stringResource(R.string.plugin_screen_top_app_bar_certificate_content_description)
    )
}

@Composable
fun topAppBarFilterIcon() {
    Icon(
        painter = painterResource(R.drawable.material_symbols_filter_list),
        contentDescription = stringResource(R.string.plugin_screen_top_app_bar_filter_content_description)
    )
}

/* ==================== 悬浮按钮 ==================== */
@Composable
fun floatingInstallIcon() {
    Icon(
        painter = painterResource(R.drawable.outline_box_add_24),
        contentDescription = stringResource(R.string.plugin_screen_floating_button_install_content_description)
    )
}
