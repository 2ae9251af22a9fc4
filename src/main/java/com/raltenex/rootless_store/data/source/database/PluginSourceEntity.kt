/*
 * Room row for one saved plugin source, keyed by `sourceID`; `userAccessToken` is nullable and
 * `requireAuthentication` is stored as an integer.
 */
package com.raltenex.rootless_store.data.source.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pluginSource")
data class PluginSourceEntity(
    @PrimaryKey
    val sourceID: String,
    val sourceName: String,
    val sourceRemoteEndpoint: String,
    val userAccessToken: String?,
    val requireAuthentication: Boolean
)
