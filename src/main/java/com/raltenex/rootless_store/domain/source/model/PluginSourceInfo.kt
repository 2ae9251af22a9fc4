package com.raltenex.rootless_store.domain.source.model

/**
 * One plugin source as the app keeps it; the fields mirror the pluginSource table.
 */
data class PluginSourceInfo(
    val sourceID: String,
    val sourceName: String,
    val sourceRemoteEndpoint: String,
    val userAccessToken: String?,
    val requireAuthentication: Boolean,
)
