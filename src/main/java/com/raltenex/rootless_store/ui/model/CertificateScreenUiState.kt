/*
 * Immutable form state for the CA certificate bottom sheet, defaulting to hidden and empty.
 */
package com.raltenex.rootless_store.ui.model

import android.net.Uri

data class CertificateScreenUiState(
    val isCaCertificateBottomSheetVisible: Boolean = false,
    val caCertificateName: String = "",
    val caCertificateFileUri: Uri? = null,
)
