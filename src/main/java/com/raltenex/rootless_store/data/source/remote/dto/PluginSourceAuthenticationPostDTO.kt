/*
 * Pairs a user name with a password, both serialized by kotlinx.serialization.
 */
package com.raltenex.rootless_store.data.source.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PluginSourceAuthenticationPostDTO(
    val userName: String,
    val passWord: String,
)
