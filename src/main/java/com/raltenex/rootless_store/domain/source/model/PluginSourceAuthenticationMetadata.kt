package com.raltenex.rootless_store.domain.source.model

/**
 * Metadata about authentication requirements for a source plugin.
 *
 * @property needsAuthentication Whether this plugin requires authentication to access the source.
 */
data class PluginSourceAuthenticationMetadata(
    val needsAuthentication: Boolean,
)
