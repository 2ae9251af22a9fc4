/*
 * Room access to execution records, one row per pluginID holding its state, process ID and execute
 * context. A Flow watches one plugin's state, and suspend calls read a PID, list all rows, change
 * a state or delete rows.
 */
package com.raltenex.rootless_store.data.execute.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import kotlinx.coroutines.flow.Flow

@Dao
interface PluginExecuteStatusDAO {
    /**
     * REPLACE lets a new run overwrite the previous record for the same plugin instead of failing
     * on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOnePluginExecuteStatus(pluginExecuteStatusEntry: PluginExecuteStatusEntry)

    /**
     * Emits null while no record exists for the plugin, and emits again on any change to the
     * table.
     */
    @Query("SELECT executeStatus FROM PluginExecuteStatusEntry WHERE pluginID = :pluginID LIMIT 1")
    fun getPluginExecuteStatusByPluginID(pluginID: String): Flow<PluginState?>

    /**
     * Returns null when the plugin has no record.
     */
    @Query("SELECT executePID FROM PluginExecuteStatusEntry WHERE pluginID = :pluginID LIMIT 1")
    suspend fun getPluginExecutePIDByPluginID(pluginID: String): Int?

    @Query("SELECT * FROM PluginExecuteStatusEntry")
    suspend fun getAllExecutingPluginEntity(): List<PluginExecuteStatusEntry>

    @Query("UPDATE PluginExecuteStatusEntry SET executeStatus = :executeStatus WHERE pluginID = :pluginID")
    suspend fun updatePluginExecuteStatusByPluginID(pluginID: String, executeStatus: PluginState)

    @Query("DELETE FROM PluginExecuteStatusEntry WHERE pluginID = :pluginID")
    suspend fun deleteExecuteRecordByPluginID(pluginID: String)

    @Query("DELETE FROM PluginExecuteStatusEntry")
    suspend fun deleteAllExecuteRecord()
}
