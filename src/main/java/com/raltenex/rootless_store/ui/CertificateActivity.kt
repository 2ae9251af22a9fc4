/*
 * Hosts the certificate screen by turning on edge-to-edge drawing and rendering
 * CertificateActivityLayout inside the app theme.
 */
package com.raltenex.rootless_store.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.raltenex.rootless_store.ui.layout.certificateScreen.CertificateActivityLayout
import com.raltenex.rootless_store.ui.theme.RootlessStoreTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificateActivity : Hilt_CertificateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the layout draws behind the system bars from its first
        // frame.
        enableEdgeToEdge()
        setContent {
            RootlessStoreTheme {
                CertificateActivityLayout()
            }
        }
    }
}
