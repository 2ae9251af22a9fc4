/*
 * Returns the store status repository's temperature flow directly, adding no mapping.
 */
package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.TemperatureStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTemperatureStatusUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {

    /**
     * Elements are nullable, so collectors must handle a null TemperatureStatus passed through
     * from the repository.
     */
    operator fun invoke(): Flow<TemperatureStatus?> {
        return storeStatusRepositoryImpl.observeTemperatureStatus()
    }

}
