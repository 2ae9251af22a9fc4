package com.raltenex.rootless_store.domain.plugin.model

/** Where an installed plugin or environment came from. */
enum class PluginSource { Official, Third, Local }
