/*
 * Pairs a plugin source user name with that user's access token.
 */
package com.raltenex.rootless_store.domain.source.model

data class PluginSourceAuthenticationInfo(
    val userName: String,
    val userAccessToken: String,
)
