package com.raltenex.rootless_store.domain.plugin.model

/**
 * What a market entry installs: a plugin (client) or an environment.
 */
enum class PluginType {
    Client,
    Environment,
}
