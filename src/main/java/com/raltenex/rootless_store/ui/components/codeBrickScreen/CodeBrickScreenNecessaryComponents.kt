/*
 * Builds the top app bar and the floating action button menu for the code brick screen as Compose
 * functions. The top bar grows and collapses under the scroll behavior the caller passes in. The
 * floating menu holds no state of its own: the caller keeps the expanded flag, passes it in, and
 * gets toggle requests back through onExpandedChange. Each menu item only forwards its tap to the
 * matching import or create callback.
 */
package com.raltenex.rootless_store.ui.components.codeBrickScreen

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.FloatingActionButtonMenuItem
import androidx.compose.material3.FloatingActionButtonMenuScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleFloatingActionButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.ui.R

/**
 * 顶部应用栏和按钮
 */
object CodeBrickScreenNecessaryComponents {

    /** 顶部栏 */
    @Composable
    fun CodeBrickScreenTopAppBar(
        scrollBehavior: TopAppBarScrollBehavior
    ) {
        // The bar only reacts to scrolling when the caller also wires the same scrollBehavior's
        // nestedScrollConnection into the scrolling content.
        LargeFlexibleTopAppBar(
            title = { Text(text = stringResource(R.string.code_brick_screen_top_app_bar_title)) },
            subtitle = {
                IconButton(
                    onClick = { }
                ) {
                    // Color.Unspecified turns off tinting, so the launcher drawable keeps its own
                    // colors.
                    Icon(
                        painter = painterResource(R.drawable.ic_launcher_foreground),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            },
            scrollBehavior = scrollBehavior
        )
    }

    /** 悬浮按钮菜单 */
    @Composable
    fun CodeBrickScreenFloatingButton(
        isMenuExpanded: Boolean,
        onCreateClick: () -> Unit = {},
        onImportJsonClick: () -> Unit = {},
        onExpandedChange: (Boolean) -> Unit = {},
    ) {
        // 悬浮引导菜单
        FloatingActionButtonMenu(
            expanded = isMenuExpanded,
            button = {
                ToggleFloatingActionButton(
                    checked = isMenuExpanded,
                    onCheckedChange = onExpandedChange
                ) {
                    // The glyph reads the same flag that drives checked and expanded, so it shows
                    // close while the menu is open and add while it is closed.
                    if (isMenuExpanded) {
                        // Only the open state sets an explicit onPrimary tint; the closed icon
                        // keeps the button's default content color.
                        Icon(
                            painter = painterResource(R.drawable.outline_close_24),
                            contentDescription = stringResource(R.string.code_brick_screen_floating_button_add_content_description),
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.material_symbols_add),
                            contentDescription = stringResource(R.string.code_brick_screen_floating_button_add_content_description)
                        )
                    }
                }
            },
            modifier = Modifier
                .offset(x = 16.dp, y = 16.dp)
        ) {
            // Items appear in this order, import first. A tap on an item does not collapse the
            // menu here; the caller must clear isMenuExpanded itself if it wants the menu to
            // close.
            ImportJsonMenuItem({ onImportJsonClick() })
            CreateManuallyMenuItem({ onCreateClick() })
        }
    }

    /**
     * Being an extension on FloatingActionButtonMenuScope, this item can only be placed inside the
     * menu's content lambda.
     */
    @Composable
    private fun FloatingActionButtonMenuScope.ImportJsonMenuItem(
        onClick: () -> Unit = {},
    ) {
        FloatingActionButtonMenuItem(
            onClick = onClick,
            icon = {
                Icon(
                    painter = painterResource(R.drawable.code_json_24px),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            text = { Text(text = stringResource(R.string.code_brick_screen_floating_button_import_json)) }
        )
    }

    /**
     * Same scope rule as the import item; only the label resource and the callback differ.
     */
    @Composable
    private fun FloatingActionButtonMenuScope.CreateManuallyMenuItem(
        onClick: () -> Unit = {},
    ) {
        FloatingActionButtonMenuItem(
            onClick = onClick,
            icon = {
                Icon(
                    painter = painterResource(R.drawable.code_json_24px),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            text = { Text(text = stringResource(R.string.code_brick_screen_floating_button_create_manually)) }
        )
    }

}
