/*
 * Implements the CA certificate repository over the database's CA certificate DAO, converting each
 * entity to or from the domain model through CaCertificateMapper. Reads come either as one-shot
 * suspend calls or as flows that re-map every emitted list, while toggling the enabled flag and
 * deleting go by timestamp alone, without mapping.
 */
package com.raltenex.rootless_store.data.signature.repository

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.signature.mapper.CaCertificateMapper
import com.raltenex.rootless_store.domain.signature.model.CaCertificate
import com.raltenex.rootless_store.domain.signature.repository.CaCertificateRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CaCertificateRepositoryImpl @Inject constructor(
    rootlessStoreDatabase: RootlessStoreDatabase,
) : CaCertificateRepository {
    /**
     * The DAO is fetched once at construction and shared by every method.
     */
    private val caCertificateDao = rootlessStoreDatabase.caCertificateDao()

    override suspend fun addCaCertificate(caCertificate: CaCertificate) {
        caCertificateDao.insertCaCertificate(with(CaCertificateMapper) { caCertificate.toCaCertificateEntity() })
    }

    override suspend fun findCaCertificate(unixTimestamp: Long): CaCertificate? {
        // Null when the DAO finds no row for the timestamp; the mapper runs only on a found
        // entity.
        return caCertificateDao.findCaCertificate(unixTimestamp)?.let {
            with(CaCertificateMapper) { it.toCaCertificate() }
        }
    }

    override fun observeCaCertificates(): Flow<List<CaCertificate>> {
        // Each list the DAO emits is converted element by element, so an empty list stays empty.
        return caCertificateDao.observeCaCertificates().map { entities ->
            entities.map { with(CaCertificateMapper) { it.toCaCertificate() } }
        }
    }

    override fun observeEnabledCaCertificates(): Flow<List<CaCertificate>> {
        return caCertificateDao.observeEnabledCaCertificates().map { entities ->
            entities.map { with(CaCertificateMapper) { it.toCaCertificate() } }
        }
    }

    override suspend fun getEnabledCaCertificates(): List<CaCertificate> {
        return caCertificateDao.getEnabledCaCertificateEntities().map { with(CaCertificateMapper) { it.toCaCertificate() } }
    }

    override suspend fun updateCaCertificate(caCertificate: CaCertificate) {
        caCertificateDao.updateCaCertificate(with(CaCertificateMapper) { caCertificate.toCaCertificateEntity() })
    }

    /**
     * Passes just the timestamp and flag to the DAO, so callers need not load and resend the whole
     * certificate.
     */
    override suspend fun updateCaCertificateEnabled(unixTimestamp: Long, enabled: Boolean) {
        caCertificateDao.updateCaCertificateEnabled(unixTimestamp, enabled)
    }

    override suspend fun deleteCaCertificate(unixTimestamp: Long) {
        caCertificateDao.deleteCaCertificate(unixTimestamp)
    }
}
