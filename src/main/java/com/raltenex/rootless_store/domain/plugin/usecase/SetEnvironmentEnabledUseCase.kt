/*
 * Turns an environment on or off by ID, choosing between two separate repository calls based on
 * the requested status.
 */
package com.raltenex.rootless_store.domain.plugin.usecase

import com.raltenex.rootless_store.data.plugin.repository.PluginCoreRepositoryImpl
import javax.inject.Inject

class SetEnvironmentEnabledUseCase @Inject constructor(
    private val pluginInfoRepository: PluginCoreRepositoryImpl
) {
    suspend operator fun invoke(environmentID: String, environmentEnabledStatus: Boolean){
        // True calls enableEnvironmentByID and false calls disableEnvironmentByID; nothing here
        // checks whether the ID exists.
        if(environmentEnabledStatus){
            pluginInfoRepository.enableEnvironmentByID(environmentID)
        }else{
            pluginInfoRepository.disableEnvironmentByID(environmentID)
        }
    }
}
