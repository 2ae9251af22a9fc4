/*
 * Exposes the repository's flow of all saved sources as PluginSourceInfo lists, passed through
 * unchanged, so collectors see exactly the lists the repository emits.
 */
package com.raltenex.rootless_store.domain.source.usecase

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWholeSourceUseCase @Inject constructor(
    private val pluginSourceRepositoryImpl: PluginSourceRepositoryImpl
) {
    operator fun invoke(): Flow<List<PluginSourceInfo>> = pluginSourceRepositoryImpl.getWholeSource()
}
