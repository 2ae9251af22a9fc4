/*
 * Room queries on the environmentInfo table, read back as EnvironmentManifestRoom. The Flow
 * queries emit again whenever the table changes, while the suspend ones answer once.
 */
package com.raltenex.rootless_store.data.environment.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import kotlinx.coroutines.flow.Flow

@Dao
interface EnvironmentInfoDAO {
    /**
     * REPLACE makes a second insert with the same environmentID overwrite the whole row, including
     * its enabled flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOneEnvironmentInfo(environmentInfoEntity: EnvironmentInfoEntity)

    /**
     * Returns null when no environment has this ID.
     */
    @Query("SELECT * FROM environmentInfo WHERE environmentID = :environmentID LIMIT 1")
    suspend fun getOneEntireEnvironmentInfoByEnvironmentID(environmentID: String): EnvironmentManifestRoom?

    @Query("SELECT * FROM environmentInfo")
    fun getEntireEnvironmentManifest(): Flow<List<EnvironmentManifestRoom>>

    @Query("SELECT COUNT(*) FROM environmentInfo")
    fun getEnvironmentInfoCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM environmentInfo")
    suspend fun getTotalEnvironmentCount(): Int

    /**
     * Room stores Boolean as 1 or 0, so this counts rows whose enabled flag is true.
     */
    @Query("SELECT COUNT(*) FROM environmentInfo WHERE enabled = 1")
    suspend fun getEnabledEnvironmentCount(): Int

    @Query("SELECT * FROM environmentInfo WHERE enabled = 1")
    fun getEnabledEnvironment(): Flow<List<EnvironmentManifestRoom>>

    /**
     * An ID that matches no row changes nothing and raises no error.
     */
    @Query("UPDATE environmentInfo SET enabled = :enabled WHERE environmentID = :environmentID")
    suspend fun updateEnabled(environmentID: String, enabled: Boolean)

    @Query("DELETE FROM environmentInfo WHERE environmentID = :environmentID")
    suspend fun deleteOneEnvironmentInfoByID(environmentID: String)
}
