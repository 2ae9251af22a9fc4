package com.raltenex.rootless_store.domain.source.model

/**
 * Credentials for source plugin authentication.
 *
 * @property username The authenticated username.
 * @property accessToken The access token.
 */
data class PluginSourceCredentials(
    val username: String,
    val accessToken: String,
)
