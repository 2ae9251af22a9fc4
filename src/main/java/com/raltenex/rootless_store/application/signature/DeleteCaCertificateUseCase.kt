/*
 * Removes a stored CA certificate, found by the millisecond timestamp it was given when it was
 * added.
 */
package com.raltenex.rootless_store.application.signature

import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl
import javax.inject.Inject

class DeleteCaCertificateUseCase @Inject constructor(
    private val caCertificateRepositoryImpl: CaCertificateRepositoryImpl,
) {
    suspend operator fun invoke(unixTimestamp: Long) {
        caCertificateRepositoryImpl.deleteCaCertificate(unixTimestamp)
    }
}
