/*
 * Declares a composition local for a Context; reading it with no provider throws.
 * MainActivity provides it and shows the start container, handing it a zip opened from another app.
 */
package com.raltenex.rootless_store

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.raltenex.rootless_store.ui.screens.RootlessStoreStartScreenContainer
import com.raltenex.rootless_store.ui.theme.RootlessStoreTheme
import dagger.hilt.android.AndroidEntryPoint

val RootLessStoreLocalContext: ProvidableCompositionLocal<Context> =
    compositionLocalOf { error("No Context Provide") }

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * The package zip a VIEW intent asked to install; the container installs it once and then
     * clears it through onHandlerEnded.
     */
    private var fileIntentUri by mutableStateOf<Uri?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A recreated activity has already handed its intent's file to the container.
        if (savedInstanceState == null) fileIntentUri = intent.packageUri()
        setContent {
            RootlessStoreTheme {
                CompositionLocalProvider(RootLessStoreLocalContext provides this) {
                    RootlessStoreStartScreenContainer(
                        fileIntentUri = fileIntentUri,
                        onHandlerEnded = { fileIntentUri = null }
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        fileIntentUri = intent.packageUri()
    }

    private fun Intent.packageUri(): Uri? = if (action == Intent.ACTION_VIEW) data else null
}
