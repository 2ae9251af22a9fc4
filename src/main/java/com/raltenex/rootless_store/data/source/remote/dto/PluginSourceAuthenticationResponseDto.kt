/*
 * Serializable authentication reply holding a username and an access token, both required strings.
 */
package com.raltenex.rootless_store.data.source.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PluginSourceAuthenticationResponseDto(
    val username: String,
    val accessToken: String,
)
