/*
 * Holds the source screen's top app bar pieces as stored composable lambdas, each resolving its
 * text or icon from resources at composition time.
 */
package com.raltenex.rootless_store.ui.components.sourceScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.raltenex.rootless_store.ui.R

internal val sourceScreenTopAppBarTitle: @Composable () -> Unit = { Text(text = stringResource(R.string.sources_screen_top_app_bar_title)) }

/**
 * The RowScope receiver fits the content slot of Material 3 buttons.
 */
internal val sourceScreenTopAppBarEditButtonContent: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.sources_screen_top_app_bar_edit_button)) }

/**
 * The localized contentDescription lets accessibility services announce this icon.
 */
internal val sourceScreenTopAppBarAddIcon: @Composable () -> Unit = { Icon(painter = painterResource(R.drawable.material_symbols_24px), contentDescription = stringResource(R.string.sources_screen_top_app_bar_add_content_description)) }
