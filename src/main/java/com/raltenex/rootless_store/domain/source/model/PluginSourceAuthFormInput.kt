/*
 * Serializable holder of the endpoint, user name and password entered for plugin source sign-in.
 */
package com.raltenex.rootless_store.domain.source.model

import kotlinx.serialization.Serializable

@Serializable
data class PluginSourceAuthFormInput(
    val sourceRemoteEndpoint: String,
    val userName: String,
    val passWord: String,
)
