/*
 * Room entity for the environmentStatus table keyed by environmentId, so inserting an existing id
 * replaces its row; state and origin are stored as their enum constant names.
 */
package com.raltenex.rootless_store.data.environment.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raltenex.rootless_store.domain.plugin.model.PluginOrigin
import com.raltenex.rootless_store.domain.plugin.model.PluginState

@Entity("environmentStatus")
data class EnvironmentStatusEntity(
    @PrimaryKey
    @ColumnInfo(name = "environmentID")
    val environmentId: String,
    @ColumnInfo(name = "enabled")
    val isEnabled: Boolean,
    val state: PluginState,
    val origin: PluginOrigin
)
