/*
 * Maps one boolean to one of two repository calls for the given environment ID, and the repository
 * performs the actual update.
 */
package com.raltenex.rootless_store.application.environment

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import javax.inject.Inject

class SetEnvironmentEnabledUseCase @Inject constructor(
    private val environmentRepositoryImpl: EnvironmentRepositoryImpl
) {

    suspend operator fun invoke(
        environmentID: String,
        environmentEnabledStatus: Boolean
    ) {
        // The flag is the wanted state, not a toggle: true enables and false disables.
        if (environmentEnabledStatus) {
            environmentRepositoryImpl.enableEnvironmentByID(environmentID)
        } else {
            environmentRepositoryImpl.disableEnvironmentByID(environmentID)
        }
    }
}
