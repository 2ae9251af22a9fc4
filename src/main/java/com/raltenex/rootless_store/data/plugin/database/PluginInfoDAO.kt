/*
 * Room queries on the pluginInfo table. An insert replaces any row with the same pluginID, and
 * reads come either as one-shot suspend calls or as Flows that emit again when the table changes.
 */
package com.raltenex.rootless_store.data.plugin.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import kotlinx.coroutines.flow.Flow

@Dao
interface PluginInfoDAO {
    /**
     * REPLACE makes a reinstall overwrite the row that has the same pluginID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOnePluginInfo(pluginInfoEntity: PluginInfoEntity)

    /**
     * Rows are mapped onto PluginManifestRoom; returns null when no plugin has that ID.
     */
    @Query("SELECT * FROM pluginInfo WHERE pluginID = :pluginID LIMIT 1")
    suspend fun getOneEntirePluginInfoByPluginID(pluginID: String): PluginManifestRoom?

    @Query("SELECT * FROM pluginInfo")
    fun getEntirePluginManifest(): Flow<List<PluginManifestRoom>>

    /**
     * Same count as getTotalPluginCount, but observed as a Flow.
     */
    @Query("SELECT COUNT(*) FROM pluginInfo")
    fun getPluginInfoCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM pluginInfo")
    suspend fun getTotalPluginCount(): Int

    /**
     * The enabled flag is stored as 1 or 0.
     */
    @Query("SELECT COUNT(*) FROM pluginInfo WHERE enabled = 1")
    suspend fun getEnabledPluginCount(): Int

    @Query("UPDATE pluginInfo SET enabled = :enabled WHERE pluginID = :pluginID")
    suspend fun updateEnabled(pluginID: String, enabled: Boolean)

    @Query("UPDATE pluginInfo SET enabled = 0 WHERE enabled = 1")
    suspend fun disableAllPlugin()

    /**
     * Deleting an ID that is not installed changes nothing.
     */
    @Query("DELETE FROM pluginInfo WHERE pluginID = :pluginID")
    suspend fun deleteOnePluginInfoByID(pluginID: String)
}
