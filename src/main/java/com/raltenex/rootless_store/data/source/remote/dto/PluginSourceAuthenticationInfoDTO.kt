/*
 * Holds a user name and access token as a kotlinx.serialization-serializable value.
 */
package com.raltenex.rootless_store.data.source.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PluginSourceAuthenticationInfoDTO(
    val userName: String,
    val userAccessToken: String,
)
