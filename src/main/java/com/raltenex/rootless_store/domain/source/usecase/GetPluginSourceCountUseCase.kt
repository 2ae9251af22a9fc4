/*
 * Exposes the repository's flow of the number of saved sources, with nothing mapped or cached
 * here.
 */
package com.raltenex.rootless_store.domain.source.usecase

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPluginSourceCountUseCase @Inject constructor(
    private val pluginSourceRepositoryImpl: PluginSourceRepositoryImpl
) {
    operator fun invoke(): Flow<Int> = pluginSourceRepositoryImpl.getPluginSourceCount()
}
