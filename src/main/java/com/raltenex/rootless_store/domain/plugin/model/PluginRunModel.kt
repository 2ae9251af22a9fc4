package com.raltenex.rootless_store.domain.plugin.model

/** How a market plugin runs: once to completion, or as a long-lived daemon. */
enum class PluginRunModel { OneTime, Daemon }
