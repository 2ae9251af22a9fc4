/*
 * Saves whether the execution-context chooser is enabled by forwarding the flag to the store
 * status repository; the call suspends until that write returns.
 */
package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import javax.inject.Inject

class SetEnableChooserPreferenceUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {

    suspend operator fun invoke(isEnabled: Boolean) {
        storeStatusRepositoryImpl.setExecutionContextChooserEnabled(isEnabled)
    }

}
