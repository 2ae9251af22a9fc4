package com.raltenex.rootless_store.domain.signature.repository

import com.raltenex.rootless_store.domain.signature.model.CaCertificate
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for CA certificate operations.
 */
interface CaCertificateRepository {
    /**
     * Observe all CA certificates.
     *
     * @return Flow emitting list of all CA certificates
     */
    fun observeCaCertificates(): Flow<List<CaCertificate>>

    /**
     * Observe only enabled CA certificates.
     *
     * @return Flow emitting list of enabled CA certificates
     */
    fun observeEnabledCaCertificates(): Flow<List<CaCertificate>>

    /**
     * Get all enabled CA certificates (one-time query).
     *
     * @return List of enabled CA certificates
     */
    suspend fun getEnabledCaCertificates(): List<CaCertificate>

    /**
     * Add a new CA certificate.
     *
     * @param caCertificate The certificate to add
     */
    suspend fun addCaCertificate(caCertificate: CaCertificate)

    /**
     * Update an existing CA certificate.
     *
     * @param caCertificate The certificate with updated values
     */
    suspend fun updateCaCertificate(caCertificate: CaCertificate)

    /**
     * Delete a CA certificate by unix timestamp identifier.
     *
     * @param unixTimestamp The unix timestamp ID of the certificate to delete
     */
    suspend fun deleteCaCertificate(unixTimestamp: Long)

    /**
     * Find a CA certificate by unix timestamp identifier.
     *
     * @param unixTimestamp The unix timestamp ID
     * @return The CA certificate, or null if not found
     */
    suspend fun findCaCertificate(unixTimestamp: Long): CaCertificate?

    /**
     * Update enabled state of a CA certificate.
     *
     * @param unixTimestamp The unix timestamp ID of the certificate
     * @param enabled New enabled state
     */
    suspend fun updateCaCertificateEnabled(
        unixTimestamp: Long,
        enabled: Boolean,
    )
}
