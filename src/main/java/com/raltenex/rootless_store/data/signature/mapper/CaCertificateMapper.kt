/*
 * Converts CA certificates between the database entity and the domain model, carrying the same
 * four fields, timestamp, name, DER bytes and enabled flag, in each direction.
 */
package com.raltenex.rootless_store.data.signature.mapper

import com.raltenex.rootless_store.data.signature.database.CaCertificateEntity
import com.raltenex.rootless_store.domain.signature.model.CaCertificate

object CaCertificateMapper {
    /**
     * These are member extensions, so callers must bring the object into scope, as the repository
     * does with with(CaCertificateMapper).
     */
    fun CaCertificateEntity.toCaCertificate(): CaCertificate {
        return CaCertificate(
            unixTimestamp = unixTimestamp,
            name = name,
            derBytes = derBytes,
            enabled = enabled,
        )
    }

    fun CaCertificate.toCaCertificateEntity(): CaCertificateEntity {
        return CaCertificateEntity(
            unixTimestamp = unixTimestamp,
            name = name,
            derBytes = derBytes,
            enabled = enabled,
        )
    }
}
