/*
 * Streams the stored CA certificates as a list flow straight from the repository, with no
 * filtering or mapping in this class.
 */
package com.raltenex.rootless_store.application.signature

import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl
import com.raltenex.rootless_store.domain.signature.model.CaCertificate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveCaCertificatesUseCase @Inject constructor(
    private val caCertificateRepositoryImpl: CaCertificateRepositoryImpl,
) {
    operator fun invoke(): Flow<List<CaCertificate>> {
        return caCertificateRepositoryImpl.observeCaCertificates()
    }
}
