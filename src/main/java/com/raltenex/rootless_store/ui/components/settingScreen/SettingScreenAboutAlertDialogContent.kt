/*
 * Builds the body of the settings screen's About dialog as a single centred column with three
 * parts. The first part shows the app title and version, and tapping it calls onVersionClick. The
 * second is a sentence with an underlined link to the source repository. The third is a row of
 * four icon buttons, each opening a fixed web address. Every link goes through the one UriHandler
 * read at the top of the composable. The addresses are private constants at the end of the file.
 */
package com.raltenex.rootless_store.ui.components.settingScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.ui.R

/**
 * SettingScreen 使用的自定义关于 Alert Dialog 中的主体内容.
 *
 * @param onVersionClick 点击版本信息时的回调
 * @param modifier 修改器
 */
@Composable
fun SettingScreenAboutAlertDialogContent(
    onVersionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A CompositionLocal can only be read during composition, not inside a click lambda. So the
    // handler is captured once here, and every onClick below reuses it.
    val uriHandler: UriHandler = LocalUriHandler.current

    // Arrangement.spacedBy puts 16dp between each of the three children. The padding comes before
    // fillMaxWidth, so the content sits 20dp inside the full dialog width.
    Column(
        modifier = modifier
            .padding(20.dp)
            .fillMaxWidth()
            .wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps the same interaction source across recompositions. Because it is paired
        // with indication = null, tapping the title block shows no ripple, but the click still
        // reaches onVersionClick.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onVersionClick
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.setting_screen_about_app_title),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )
            // The app_version string is passed as the format argument of
            // setting_screen_about_version, so that format resource must contain exactly one
            // placeholder.
            Text(
                text = stringResource(
                    id = R.string.setting_screen_about_version,
                    stringResource(id = R.string.app_version)
                ), style = MaterialTheme.typography.bodyMedium
            )
        }
        // 查看源码(Github链接)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sentence is split into three Text pieces so that only the middle label is
            // clickable and underlined. The prefix and suffix come from their own resources, so
            // each translation can place words around the label.
            Text(text = stringResource(id = R.string.setting_screen_about_source_prefix))
            Text(
                text = stringResource(id = R.string.setting_screen_about_github_label),
                modifier = Modifier
                    .clickable {
                        // This opens the same repository address as the first icon button in the
                        // row below.
                        uriHandler.openUri(uri = ROOTLESS_STORE_GITHUB_URL)
                    },
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            )
            Text(text = stringResource(id = R.string.setting_screen_about_source_suffix))
        }
        // Github,QQ群,Telegram群链接,X(Twitter)链接
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // heightIn gives the row a minimum height of 48dp. SpaceBetween spreads the four
            // buttons across the full width, with the first and last buttons flush against the
            // edges.
            IconButton(onClick = {
                uriHandler.openUri(ROOTLESS_STORE_GITHUB_URL)
            }) {
                Icon(
                    painter = painterResource(R.drawable.mono_github_24px),
                    contentDescription = stringResource(
                        id = R.string.github_icon
                    )
                )
            }
            IconButton(onClick = {
                uriHandler.openUri(ROOTLESS_STORE_QQ_GROUP_URL)
            }) {
                Icon(
                    painter = painterResource(R.drawable.mono_qq_24px),
                    contentDescription = stringResource(id = R.string.qq_icon)
                )
            }
            IconButton(onClick = {
                uriHandler.openUri(ROOTLESS_STORE_TELEGRAM_GROUP_URL)
            }) {
                Icon(
                    painter = painterResource(R.drawable.mono_telegram_24px),
                    contentDescription = stringResource(
                        id = R.string.telegram_icon
                    )
                )
            }
            IconButton(
                onClick = {
                    uriHandler.openUri(ROOTLESS_STORE_AUTHOR_X_URL)
                }
            ) {
                // This icon is a 32px PNG, unlike the other three 24px drawables. Icon tints it
                // with the current content colour by default.
                Icon(
                    painter = painterResource(R.drawable.png_x_32px),
                    contentDescription = stringResource(id = R.string.x_icon)
                )
            }
        }
    }
}

/**
 * PreviewLightDark renders this preview in both light and dark themes. The version callback is a
 * no-op here.
 */
@PreviewLightDark
@Composable
private fun _SettingScreenAboutAlertDialogContentPreview_() {
    SettingScreenAboutAlertDialogContent(
        onVersionClick = {}
    )
}

/**
 * This repository address is used twice: by the underlined label and by the first icon button.
 */
private const val ROOTLESS_STORE_GITHUB_URL =
    "https://code.example/example-org/example-app"

//@formatter:off
private const val ROOTLESS_STORE_QQ_GROUP_URL =
    "https://chat.example/group/example-group"
//@formatter:on

private const val ROOTLESS_STORE_TELEGRAM_GROUP_URL =
    "https://chat.example/invite/example-invite"

/**
 * Only the fourth icon button reads this address.
 */
private const val ROOTLESS_STORE_AUTHOR_X_URL =
    "https://social.example/example_author"
