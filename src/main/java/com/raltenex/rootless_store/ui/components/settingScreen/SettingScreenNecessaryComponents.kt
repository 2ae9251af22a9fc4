package com.raltenex.rootless_store.ui.components.settingScreen

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MediumFlexibleTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * Groups the settings screen's shared scaffold pieces so callers reach them through one object
 * name.
 */
object SettingScreenNecessaryComponents {
    /**
     * MediumFlexibleTopAppBar is part of the experimental Material 3 expressive API and needs this
     * opt-in to compile.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    fun SettingScreenTopAppBar(
        scrollBehavior: TopAppBarScrollBehavior,
    ) {
        // The title is an empty Text, so the bar shows no heading; scrollBehavior drives its
        // collapse as content scrolls.
        MediumFlexibleTopAppBar(
            title = {
                Text("")
            },
            scrollBehavior = scrollBehavior
        )
    }
}
