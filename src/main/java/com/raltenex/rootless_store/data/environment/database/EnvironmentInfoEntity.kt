/*
 * One row per installed environment, keyed by environmentID, so reinstalling the same ID replaces
 * the row. The list and map columns are stored as JSON text through the database's type
 * converters.
 */
package com.raltenex.rootless_store.data.environment.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

@Entity(tableName = "environmentInfo")
data class EnvironmentInfoEntity(
    @PrimaryKey
    val environmentID: String,
    val installedVersion: String,
    val environmentRenderingName: String,
    val environmentPackageName: String,
    val iconURI: String?,
    val author: String,
    val environmentDescription: String,
    val enabled: Boolean,
    val requiredEnvironment: HosterOverallStatus,
    val state: PluginState,
    val source: PluginSource,
    val entryPoint: String,
    val ldLibraryPath: List<String>,
    val env: Map<String, String>
)
