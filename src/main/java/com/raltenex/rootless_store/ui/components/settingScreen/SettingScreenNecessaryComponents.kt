/*
 * Provides the settings screen's medium top app bar, which collapses and expands through a scroll
 * behavior that the caller creates and owns.
 */
package com.raltenex.rootless_store.ui.components.settingScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

object SettingScreenNecessaryComponents {
    /**
     * MediumTopAppBar is part of the experimental Material 3 API and needs this
     * opt-in to compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SettingScreenTopAppBar(
        scrollBehavior: TopAppBarScrollBehavior,
    ) {
        // The title is an empty Text, so the bar shows no heading text.
        MediumTopAppBar(
            title = {
                Text("")
            },
            scrollBehavior = scrollBehavior
        )
    }
}
