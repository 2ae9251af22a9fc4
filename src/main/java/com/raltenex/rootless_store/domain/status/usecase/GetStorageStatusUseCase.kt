/*
 * Exposes the store status repository's storage observation as a use case, returning that
 * StorageStatus flow directly so collectors see whatever the repository emits.
 */
package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.StorageStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStorageStatusUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {
    operator fun invoke(): Flow<StorageStatus> {
        return storeStatusRepositoryImpl.observeStorageStatus()
    }
}
