/*
 * Records whether a plugin source requires authentication before it is used.
 */
package com.raltenex.rootless_store.domain.source.model

data class PluginSourceAuthenticationMeta(
    val requireAuthentication: Boolean,
)
