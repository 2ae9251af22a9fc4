/*
 * Declares Room queries that write, look up, list, count and delete plugin rows in the pluginInfo
 * table, keyed by pluginID. Inserting an existing pluginID replaces that row, and a lookup returns
 * null when nothing matches.
 */
package com.raltenex.rootless_store.data.plugin.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * 插件数据访问接口，负责对插件元数据进行读写管理
 */
@Dao
interface PluginDao {

    /**
     * 插入或替换插件记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlugin(pluginEntity: PluginEntity)

    /**
     * 根据插件 ID 查询插件
     */
    @Query("SELECT * FROM pluginInfo WHERE pluginID = :pluginId LIMIT 1")
    suspend fun findPluginById(pluginId: String): PluginEntity?

    /**
     * 获取全部已安装插件列表
     */
    @Query("SELECT * FROM pluginInfo")
    fun observePlugins(): Flow<List<PluginEntity>>

    /**
     * Emits the count again whenever pluginInfo changes, because the generated flow watches that
     * table; getPluginCount reads it once instead.
     */
    @Query("SELECT COUNT(*) FROM pluginInfo")
    fun observePluginCount(): Flow<Int>

    /**
     * 获取已安装插件总数
     */
    @Query("SELECT COUNT(*) FROM pluginInfo")
    suspend fun getPluginCount(): Int

    /**
     * 删除指定 ID 的插件
     */
    @Query("DELETE FROM pluginInfo WHERE pluginID = :pluginId")
    suspend fun deletePluginById(pluginId: String)
}
