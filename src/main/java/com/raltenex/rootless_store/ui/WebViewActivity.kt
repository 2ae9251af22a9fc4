/*
 * Hosts a single Compose screen that reads the "webUri" string extra from the launching intent and
 * passes it into RootlessStoreWebViewScreen, wrapped in the app theme.
 */
package com.raltenex.rootless_store.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.raltenex.rootless_store.ui.screens.RootlessStoreWebViewScreen
import com.raltenex.rootless_store.ui.theme.RootlessStoreTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // getStringExtra returns null when the intent has no "webUri" extra, so the screen can
        // receive null; the extra is read only in onCreate.
        val uri = intent.getStringExtra("webUri")
        setContent {
            RootlessStoreTheme {
                RootlessStoreWebViewScreen(webUri = uri)
            }
        }
    }
}
