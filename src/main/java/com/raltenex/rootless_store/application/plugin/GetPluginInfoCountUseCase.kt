/*
 * Exposes the repository's plugin info count as a Flow and passes the stream on unchanged, so
 * callers see each new count.
 */
package com.raltenex.rootless_store.application.plugin

import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPluginInfoCountUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
) {
    operator fun invoke(

    ): Flow<Int> {
        return pluginRepositoryImpl.pluginInfoCount
    }
}
