/*
 * Shows the Shizuku ADB screen and presents errors from its view model as a dialog. The
 * Hilt-provided view model emits errors on shizukuEvent, and a collector started once stores the
 * latest one in saveable state. Whenever that state is non-null, the error dialog is drawn above
 * ShizukuAdbScreen, and both get the same view model instance.
 */
package com.raltenex.rootless_store.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.ui.components.startScreen.StartScreenErrorDialog
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel
import com.raltenex.rootless_store.ui.screens.ShizukuAdbScreen
import com.raltenex.rootless_store.ui.theme.RootlessStoreTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShizukuActivity : Hilt_ShizukuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val rootlessStoreShizukuAdbScreenViewModel: RootlessStoreShizukuAdbScreenViewModel =
                hiltViewModel()

            // rememberSaveable keeps the current error across recreation of the activity, so the
            // dialog comes back after a configuration change.
            val errorMessage = rememberSaveable { mutableStateOf<RootlessStoreError?>(null) }


            // The constant key starts the collector once when this content enters composition, and
            // recomposition does not restart it.
            LaunchedEffect(0) {
                rootlessStoreShizukuAdbScreenViewModel.shizukuEvent.collect {
                    errorMessage.value = it
                }
            }

            RootlessStoreTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(title = {
                            Text(text = stringResource(R.string.shizuku_adb_screen_top_app_bar_title))
                        })
                    }
                ) {
                    // Copied into a local val so the null check smart-casts it for the dialog
                    // call.
                    val error = errorMessage.value
                    if (error != null) {
                        StartScreenErrorDialog(rootlessStoreShizukuAdbScreenViewModel, error)
                    }
                    // The screen is composed whether or not an error is set, and it receives the
                    // Scaffold content padding as its first argument.
                    ShizukuAdbScreen(it, rootlessStoreShizukuAdbScreenViewModel)
                }
            }
        }
    }
}
