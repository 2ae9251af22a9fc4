/*
 * Defines a suspending lookup of plugin source info from a remote endpoint string.
 */
package com.raltenex.rootless_store.domain.source.gateway

import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo

interface PluginSourceGateway {

    /**
     * A null return carries no source info, so callers must handle it.
     */
    suspend fun getPluginSource(sourceRemoteEndpoint: String): PluginSourceInfo?

}
