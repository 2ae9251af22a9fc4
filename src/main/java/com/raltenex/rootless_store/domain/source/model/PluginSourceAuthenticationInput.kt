package com.raltenex.rootless_store.domain.source.model

import kotlinx.serialization.Serializable

/**
 * Input data for source plugin authentication operations.
 *
 * @property sourceRemoteEndpoint The repository remote endpoint.
 * @property username Username for authentication.
 * @property password Password for authentication.
 */
@Serializable
data class PluginSourceAuthenticationInput(
    val sourceRemoteEndpoint: String,
    val username: String,
    val password: String,
)
