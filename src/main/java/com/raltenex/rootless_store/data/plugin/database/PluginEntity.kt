/*
 * Defines the pluginInfo row that PluginDao writes and reads for each plugin.
 */
package com.raltenex.rootless_store.data.plugin.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.domain.status.model.ExecutionContext

/**
 * 数据库存放的插件实体，记录插件元数据与运行信息
 */
@Entity(
    tableName = "pluginInfo"
)
/**
 * pluginId is the primary key, so inserting the same ID replaces the row. Only iconUri and
 * webUiEntryPoint may be null. Both enums are stored as their constant names, and an unknown name
 * throws on read.
 */
data class PluginEntity(
    @PrimaryKey
    @ColumnInfo(name = "pluginID")
    val pluginId: String,
    val installedVersion: String,
    val pluginRenderingName: String,
    val pluginPackageName: String,
    @ColumnInfo(name = "iconURI")
    val iconUri: String?,
    val author: String,
    val pluginDescription: String,
    val requiredEnvironment: ExecutionContext,
    val entryPoint: String,
    val pluginRunModel: PluginRunModel,
    @ColumnInfo(name = "webUIEntryPoint")
    val webUiEntryPoint: String?
)
