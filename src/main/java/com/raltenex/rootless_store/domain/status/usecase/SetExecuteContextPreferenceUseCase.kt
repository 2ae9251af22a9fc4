/*
 * Stores the chosen execution context, given as a HosterOverallStatus value, through the store
 * status repository; invoking suspends until the repository's setter completes.
 */
package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import javax.inject.Inject

class SetExecuteContextPreferenceUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {

    suspend operator fun invoke(executionContext: HosterOverallStatus) {
        storeStatusRepositoryImpl.setExecutionContextPreference(executionContext)
    }

}
