/*
 * Creates a top app bar scroll behavior and hands it to ExecuteScreenTopAppBar.
 */
package com.raltenex.rootless_store.ui.components.executeScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * The opt-in is required because the Material 3 top app bar scroll behaviors are marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun test() {
  // Enter-always behavior reveals the bar on any upward scroll.
  val scrollBehavior: TopAppBarScrollBehavior =
      TopAppBarDefaults.enterAlwaysScrollBehavior()
  executeScreenNecessaryComponents.ExecuteScreenTopAppBar(scrollBehavior)
}
