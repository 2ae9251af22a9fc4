/*
 * Installed plugin counts: how many are enabled, out of the total.
 */
package com.raltenex.rootless_store.domain.status.model

data class PluginStatus(
    val enabledCount: Int = 0,
    val totalCount: Int = 0,
)
