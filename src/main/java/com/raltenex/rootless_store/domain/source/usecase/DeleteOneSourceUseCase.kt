/*
 * Removes one source through the repository by passing the whole PluginSourceInfo; the result type
 * is whatever deleteOneSource returns.
 */
package com.raltenex.rootless_store.domain.source.usecase

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import javax.inject.Inject

class DeleteOneSourceUseCase @Inject constructor(
    private val pluginSourceRepositoryImpl: PluginSourceRepositoryImpl
) {
    suspend operator fun invoke(pluginSourceInfo: PluginSourceInfo) =
        pluginSourceRepositoryImpl.deleteOneSource(pluginSourceInfo)
}
