/*
 * Room queries for the saved plugin sources: insert-or-replace by `sourceID`, observable lists of
 * all rows and of the row count, and delete by ID.
 */
package com.raltenex.rootless_store.data.source.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PluginSourceDAO {
    /**
     * A source whose `sourceID` already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOnePluginSource(pluginSourceEntity: PluginSourceEntity)

    @Query("SELECT * FROM pluginSource")
    fun getEntirePluginSource(): Flow<List<PluginSourceEntity>>

    @Query("SELECT COUNT(*) FROM pluginSource")
    fun getPluginSourceCount(): Flow<Int>

    /**
     * An unknown ID deletes nothing and raises no error.
     */
    @Query("DELETE FROM pluginSource WHERE sourceID = :sourceID")
    suspend fun deleteOnePluginSourceByID(sourceID: String)
}
