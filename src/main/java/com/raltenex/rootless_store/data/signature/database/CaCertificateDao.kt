/*
 * Declares the Room queries for stored CA certificates, each row keyed by its unixTimestamp.
 * Suspend methods run one-off reads and writes, while the Flow methods emit fresh results whenever
 * the table changes. The enabled rows form the subset served by the two enabled queries.
 */
package com.raltenex.rootless_store.data.signature.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CaCertificateDao {
    /**
     * Inserting a certificate whose unixTimestamp already exists replaces the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCaCertificate(caCertificateEntity: CaCertificateEntity)

    @Update
    suspend fun updateCaCertificate(caCertificateEntity: CaCertificateEntity)

    @Query("SELECT * FROM CaCertificateEntity WHERE unixTimestamp = :unixTimestamp LIMIT 1")
    suspend fun findCaCertificate(unixTimestamp: Long): CaCertificateEntity?

    @Query("SELECT * FROM CaCertificateEntity WHERE unixTimestamp = :unixTimestamp LIMIT 1")
    fun observeCaCertificate(unixTimestamp: Long): Flow<CaCertificateEntity?>

    @Query("SELECT * FROM CaCertificateEntity")
    fun observeCaCertificates(): Flow<List<CaCertificateEntity>>

    @Query("SELECT * FROM CaCertificateEntity WHERE enabled = 1")
    fun observeEnabledCaCertificates(): Flow<List<CaCertificateEntity>>

    @Query("SELECT * FROM CaCertificateEntity WHERE enabled = 1")
    suspend fun getEnabledCaCertificateEntities(): List<CaCertificateEntity>

    /**
     * Changes only the flag and leaves name and derBytes untouched; an unknown timestamp changes
     * nothing.
     */
    @Query("UPDATE CaCertificateEntity SET enabled = :enabled WHERE unixTimestamp = :unixTimestamp")
    suspend fun updateCaCertificateEnabled(unixTimestamp: Long, enabled: Boolean)

    @Query("DELETE FROM CaCertificateEntity WHERE unixTimestamp = :unixTimestamp")
    suspend fun deleteCaCertificate(unixTimestamp: Long)
}
