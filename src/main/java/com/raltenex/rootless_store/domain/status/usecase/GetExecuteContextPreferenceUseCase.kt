/*
 * Exposes the stored choice of execution level as a flow from the repository, unchanged;
 * SetExecuteContextPreferenceUseCase writes the value this flow reports.
 */
package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetExecuteContextPreferenceUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {
    operator fun invoke(): Flow<HosterOverallStatus> = storeStatusRepositoryImpl.getExecuteContextPreference()
}
