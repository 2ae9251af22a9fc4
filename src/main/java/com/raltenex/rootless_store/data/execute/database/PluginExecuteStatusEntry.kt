/*
 * One execution record per plugin, keyed by pluginID so each plugin has at most one, holding its
 * state, the process ID and the context it runs in.
 */
package com.raltenex.rootless_store.data.execute.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import javax.inject.Inject

@Entity
data class PluginExecuteStatusEntry @Inject constructor(
    @PrimaryKey
    val pluginID: String,
    val executeStatus: PluginState,
    val executePID: Int,
    @ColumnInfo(defaultValue = "LIMITED")
    val executeContext: HosterOverallStatus
)
