/*
 * Serializable plugin source record with an id, a name, a remote endpoint and nested
 * authentication metadata, all required.
 */
package com.raltenex.rootless_store.data.source.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PluginSourceDto(
    val sourceId: String,
    val sourceName: String,
    val sourceRemoteEndpoint: String,
    val authenticationMetadata: PluginSourceAuthenticationMetadataDto,
)
