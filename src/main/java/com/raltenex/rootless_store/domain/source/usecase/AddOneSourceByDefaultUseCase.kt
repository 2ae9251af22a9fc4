/*
 * Tries to add a source by its endpoint alone and returns the repository's PluginSourceEvent as
 * is, such as NeedAuthentication when the source wants a login.
 */
package com.raltenex.rootless_store.domain.source.usecase

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl
import com.raltenex.rootless_store.domain.source.model.PluginSourceEvent
import javax.inject.Inject

class AddOneSourceByDefaultUseCase @Inject constructor(
    private val pluginSourceRepositoryImpl: PluginSourceRepositoryImpl
) {
    suspend operator fun invoke(sourceRemoteEndpoint: String): PluginSourceEvent =
        pluginSourceRepositoryImpl.addOneSourceByDefault(sourceRemoteEndpoint)
}
