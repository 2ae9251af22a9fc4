/*
 * Turns a stored CA certificate on or off, found by its creation timestamp; the repository does
 * the write while this call suspends.
 */
package com.raltenex.rootless_store.application.signature

import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl
import javax.inject.Inject

class UpdateCaCertificateEnabledUseCase @Inject constructor(
    private val caCertificateRepositoryImpl: CaCertificateRepositoryImpl,
) {
    suspend operator fun invoke(
        unixTimestamp: Long,
        enabled: Boolean,
    ) {
        caCertificateRepositoryImpl.updateCaCertificateEnabled(
            unixTimestamp,
            enabled,
        )
    }
}
