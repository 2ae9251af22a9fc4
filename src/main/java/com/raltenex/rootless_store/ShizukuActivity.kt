/*
 * Hosts ShizukuScreen as Compose content in an edge-to-edge window, with Hilt injection enabled
 * for the activity.
 */
package com.raltenex.rootless_store

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint class ShizukuActivity : Hilt_ShizukuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the window is already edge-to-edge when the content is first
        // composed.
        enableEdgeToEdge()
        setContent {
            ShizukuScreen()
        }
    }
}
