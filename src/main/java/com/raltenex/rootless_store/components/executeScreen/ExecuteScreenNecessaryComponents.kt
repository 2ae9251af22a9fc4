/*
 * Provides the fixed composable slots for the execute screen's top app bar: a title text and back,
 * share and stop icons. Each slot reads its text or content description from string resources, so
 * labels follow the device locale.
 */
package com.raltenex.rootless_store.components.executeScreen

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.raltenex.rootless_store.R

/**
 * Each lambda is created once when the object initialises, so every use of a slot gets the same
 * instance.
 */
internal object ExecuteScreenNecessaryComponents {
    val ExecuteScreenTopAppBarTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.execute_screen_top_app_bar_title)
        )
    }

    /**
     * None of these icons handles clicks; they only draw a painter and a content description.
     */
    val ExecuteScreenTopAppBarBackNavigationIcon: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.material_symbols_arrow_back
            ),
            contentDescription = stringResource(R.string.execute_screen_top_app_bar_back_content_description)
        )
    }

    val ExecuteScreenTopAppBarShareNavigationIcon: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.material_symbols_ios_share
            ),
            contentDescription = stringResource(R.string.execute_screen_top_app_bar_share_content_description)
        )
    }

    /**
     * The content description gives screen readers a label for the stop action.
     */
    val ExecuteScreenTopAppBarStopNavigationIcon: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.material_symbols_disabled
            ),
            contentDescription = stringResource(R.string.execute_screen_top_app_bar_stop_content_description)
        )
    }
}
