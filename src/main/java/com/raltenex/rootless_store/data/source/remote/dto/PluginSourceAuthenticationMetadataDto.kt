package com.raltenex.rootless_store.data.source.remote.dto

import kotlinx.serialization.Serializable

/**
 * Whether the source asks for a login before its plugins can be listed.
 */
@Serializable
data class PluginSourceAuthenticationMetadataDto(
    val needsAuthentication: Boolean,
)
