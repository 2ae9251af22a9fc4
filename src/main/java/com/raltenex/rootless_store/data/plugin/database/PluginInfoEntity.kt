/*
 * Room row of one installed plugin, keyed by pluginID. It holds the manifest fields plus the
 * enabled flag, the last state and the install source.
 */
package com.raltenex.rootless_store.data.plugin.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * This table name is the one every query in PluginInfoDAO uses.
 */
@Entity(tableName = "pluginInfo")
data class PluginInfoEntity(
    @PrimaryKey
    val pluginID: String,
    val installedVersion: String,
    val pluginRenderingName: String,
    val pluginPackageName: String,
    val iconURI: String?,
    val author: String,
    val pluginDescription: String,
    val enabled: Boolean,
    val requiredEnvironment: HosterOverallStatus,
    val state: PluginState,
    val source: PluginSource,
    val entryPoint: String
)
