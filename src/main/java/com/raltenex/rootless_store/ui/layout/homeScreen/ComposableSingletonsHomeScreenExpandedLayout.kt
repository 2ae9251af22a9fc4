/*
 * Gives the home screen layout an empty default for its content, so only the padding spacers are
 * rendered.
 */
package com.raltenex.rootless_store.ui.layout.homeScreen

import androidx.compose.runtime.Composable

internal val emptyHomeScreenContent: @Composable HomeScreenLayoutScope.() -> Unit = {
}
