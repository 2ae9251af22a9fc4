/*
 * Holds the composable lambdas for the Shizuku authorization screen. lambda2 builds a top bar
 * titled by lambda1. lambda3 gets its view model from Hilt, collects its shizukuEvent emissions
 * into saveable state, and wraps the screen in the theme and a scaffold. It shows an error dialog
 * whenever that state holds an event.
 */
package com.raltenex.rootless_store

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.ui.components.startScreen.StartScreenErrorDialog
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel
import com.raltenex.rootless_store.ui.screens.ShizukuAdbScreen
import com.raltenex.rootless_store.ui.theme.RootlessStoreTheme

internal object ComposableSingletons {
    val lambda1: @Composable (() -> Unit) = {
        Text("Shizuku Auth")
    }
    val lambda2: @Composable (() -> Unit) = {
        TopAppBar(
            lambda1,
        )
    }
    /**
     * Only the latest event is kept, since each emission overwrites the previous one; nothing in
     * this lambda sets it back to null.
     */
    val lambda3: @Composable (() -> Unit) = {
        val rootlessStoreShizukuAdbScreenViewModel: RootlessStoreShizukuAdbScreenViewModel =
            hiltViewModel()
        var sharedEventState: RootlessStoreError? by
            rememberSaveable { mutableStateOf(null) }
        
        LaunchedEffect(0) {
            // The constant key starts this collection once when the lambda enters composition and
            // cancels it when the lambda leaves; recomposition does not restart it.
            rootlessStoreShizukuAdbScreenViewModel.shizukuEvent.collect { event ->
                sharedEventState = event
            }
        }
        
        RootlessStoreTheme {
            Scaffold(
                topBar = lambda2,
            ) { innerPadding: PaddingValues ->
                
                sharedEventState?.let { event ->
                    StartScreenErrorDialog(
                        rootlessStoreShizukuAdbScreenViewModel,
                        event
                    )
                }
                
                // The scaffold's inner padding keeps the screen content clear of the top bar.
                ShizukuAdbScreen(
                    innerPadding,
                    rootlessStoreShizukuAdbScreenViewModel,
                )
            }
        }
    }
}
