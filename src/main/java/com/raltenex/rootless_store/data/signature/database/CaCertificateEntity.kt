/*
 * Defines one stored CA certificate row: unixTimestamp is the primary key, derBytes holds the
 * certificate bytes, and enabled is the flag the DAO's enabled queries filter on.
 */
package com.raltenex.rootless_store.data.signature.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CaCertificateEntity(
    @PrimaryKey
    val unixTimestamp: Long,
    val name: String,
    val derBytes: ByteArray,
    val enabled: Boolean
) {
    // derBytes is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaCertificateEntity

        if (unixTimestamp != other.unixTimestamp) return false
        if (enabled != other.enabled) return false
        if (name != other.name) return false
        if (!derBytes.contentEquals(other.derBytes)) return false

        return true
    }

    /**
     * Mixes each field using the factor 31 and uses contentHashCode for derBytes, so entities that
     * are equal under equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = unixTimestamp.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + derBytes.contentHashCode()
        return result
    }
}
