/*
 * Gives callers the Android platform version as an AndroidAndAPIVersion, read from the injected
 * status repository.
 */
package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.AndroidAndAPIVersion
import javax.inject.Inject

class GetAndroidAndAPIStatusUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {
    /**
     * The operator lets callers write useCase() and returns the repository's result unchanged.
     */
    operator fun invoke(): AndroidAndAPIVersion =
        storeStatusRepositoryImpl.getAndroidPlatformVersion()
}
