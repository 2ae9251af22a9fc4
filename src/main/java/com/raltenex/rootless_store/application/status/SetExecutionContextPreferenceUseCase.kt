package com.raltenex.rootless_store.application.status

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.ExecutionContext
import javax.inject.Inject

class SetExecutionContextPreferenceUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {

    /**
     * Suspends until the repository stores the chosen context; any failure from the write reaches
     * the caller.
     */
    suspend operator fun invoke(executionContext: ExecutionContext) {
        storeStatusRepositoryImpl.setExecutionContextPreference(executionContext)
    }

}
