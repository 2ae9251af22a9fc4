/*
 * Holds one CA certificate record with its raw DER bytes, and overrides equality and hashing so
 * records with equal fields and equal byte contents count as the same.
 */
package com.raltenex.rootless_store.domain.signature.model

/**
 * Domain model representing a CA certificate.
 *
 * @property unixTimestamp Unix timestamp used for certificate identification
 * @property name Human-readable name of the certificate
 * @property derBytes DER-encoded certificate bytes
 * @property enabled Whether this certificate should be used for verification
 */
data class CaCertificate(
    val unixTimestamp: Long,
    val name: String,
    val derBytes: ByteArray,
    val enabled: Boolean,
) {
    // Compares the certificate bytes by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other runtime class, which lets the cast below succeed.
        if (javaClass != other?.javaClass) return false

        other as CaCertificate

        if (unixTimestamp != other.unixTimestamp) return false
        if (enabled != other.enabled) return false
        if (name != other.name) return false
        if (!derBytes.contentEquals(other.derBytes)) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, using the byte contents, so equal records
     * always get equal hashes in sets and maps.
     */
    override fun hashCode(): Int {
        var result = unixTimestamp.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + derBytes.contentHashCode()
        return result
    }
}
