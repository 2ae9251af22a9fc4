/*
 * Imports a CA certificate the user picked: it reads the file's bytes from a content Uri, converts
 * PEM text to DER when the PEM check matches, and stores the result as an enabled certificate
 * stamped with the current time. Errors reach the caller as exceptions from this suspend call.
 */
package com.raltenex.rootless_store.application.signature

import android.net.Uri
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl
import com.raltenex.rootless_store.data.signature.gateway.PackageSignatureGatewayImpl
import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl
import com.raltenex.rootless_store.domain.signature.model.CaCertificate
import javax.inject.Inject

class AddCaCertificateUseCase @Inject constructor(
    private val androidFileSystemReadOperatorGatewayImpl: AndroidFileSystemReadOperatorGatewayImpl,
    private val caCertificateRepositoryImpl: CaCertificateRepositoryImpl,
) {
    suspend operator fun invoke(
        name: String,
        certificateUri: Uri,
    ) {
        // If the read returns null, error() throws an IllegalStateException, so nothing is stored.
        val certificateBytes =
            androidFileSystemReadOperatorGatewayImpl.loadBytesFromUri(certificateUri)
                ?: error("Unable to read the selected CA certificate")

        // PEM input is stored as DER, while any other input is kept as given, with no validation
        // here.
        val normalizedCertificateBytes = if (
            PackageSignatureGatewayImpl.isPemCertificate(certificateBytes)
        ) {
            PackageSignatureGatewayImpl.resolvePemCertificateToDer(certificateBytes)
        } else {
            certificateBytes
        }

        caCertificateRepositoryImpl.addCaCertificate(
            CaCertificate(
                unixTimestamp = System.currentTimeMillis(),
                name = name,
                certificateBytes = normalizedCertificateBytes,
                isEnabled = true,
            ),
        )
    }
}
