package com.raltenex.rootless_store.ui.components.shellScreen

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.raltenex.rootless_store.R

/**
 * Stored as a composable lambda value rather than a function, so it can be passed straight into a
 * slot parameter that expects one.
 */
@Suppress("unused")
val shellScreenTitle: @Composable () -> Unit = {
    Text("ShellScreen")
}

/**
 * painterResource only works inside composition, so each icon is wrapped in a lambda instead of
 * being loaded once at top level.
 */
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
        contentDescription = "To Top"
    )
}

@Suppress("unused")
val deleteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_delete),
        contentDescription = "To Top"
    )
}
