/*
 * Supplies the Material 3 top app bar for the third-party notification settings screen. It shows a
 * centered, localized title and one save icon button that passes taps to the caller's onSubmit.
 */
package com.raltenex.rootless_store.ui.components.thirdPartyNotificationScreen

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import com.raltenex.rootless_store.R

object ThirdPartyNotificationScreenNecessaryComponents {
    /**
     * The opt-in is needed because CenterAlignedTopAppBar is an experimental Material 3 API.
     * onSubmit defaults to a no-op, so the save button still appears but does nothing unless a
     * handler is passed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    public fun ThirdPartyNotificationScreenTopAppBar(
        scrollBehavior: TopAppBarScrollBehavior,
        onSubmit: () -> Unit = {}
    ) {
        // The caller's scroll behavior is passed through, so the bar reacts to the screen's
        // scrolling in whatever way that behavior was set up.
        CenterAlignedTopAppBar(title = {
            Text(
                text = stringResource(R.string.third_party_notification_setting_screen_top_app_bar_title),
                fontStyle = FontStyle.Normal
            )
        },
            actions = {
                IconButton(onClick = onSubmit) {
                    Icon(
                        painter = painterResource(R.drawable.outline_save_24),
                        contentDescription = stringResource(R.string.third_party_notification_setting_screen_top_app_bar_save_button_icon_description)
                    )
                }
            },
            scrollBehavior = scrollBehavior
        )
    }
}
