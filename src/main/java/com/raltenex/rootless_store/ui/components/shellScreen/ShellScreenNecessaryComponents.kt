/*
 * Builds the shell screen's top app bar and the composable title and icon lambdas that fill its
 * slots. Each scroll callback is started as a new coroutine on its button's click, while clean is
 * handed straight to its button.
 */
package com.raltenex.rootless_store.ui.components.shellScreen

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource

import com.raltenex.rootless_store.R
import kotlinx.coroutines.launch

/**
 * These slot lambdas are top-level values, so the bar passes them directly as title and button
 * content.
 */
@Suppress("unused")
val shellScreenTitle: @Composable () -> Unit = {
    Text("ShellScreen")
}

@Suppress("unused")
val toTopIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_top),
        contentDescription = "To Top"
    )
}

@Suppress("unused")
val toBottomIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_bottom),
        contentDescription = "To Bottom"
    )
}

@Suppress("unused")
val deleteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_delete),
        contentDescription = "Clean"
    )
}

/**
 * Shell screen top bar: title, scroll to top, scroll to latest and clean. The scroll callbacks are
 * suspend, so they run in this bar's coroutine scope.
 */
object ShellScreenNecessaryComponents {
    @Composable
    fun ShellScreenScreenTopAppBar(
        scrollToTop: suspend () -> Unit = {},
        scrollToLatest: suspend () -> Unit = {},
        clean: () -> Unit = {},
    ) {
        // The scope follows this composition, so scroll jobs still running are cancelled once the
        // bar leaves it.
        val scope = rememberCoroutineScope()
        TopAppBar(
            title = shellScreenTitle,
            actions = {
                IconButton(onClick = { scope.launch { scrollToTop() } }, content = toTopIcon)
                IconButton(onClick = { scope.launch { scrollToLatest() } }, content = toBottomIcon)
                IconButton(onClick = clean, content = deleteIcon)
            }
        )
    }
}
