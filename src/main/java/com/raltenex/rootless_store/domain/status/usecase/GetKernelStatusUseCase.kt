/*
 * Supplies the kernel version string from the injected status repository through a callable use
 * case.
 */
package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import javax.inject.Inject

class GetKernelStatusUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {
    /**
     * The operator lets callers write useCase() and returns the repository's value as is.
     */
    operator fun invoke(): String = storeStatusRepositoryImpl.getKernelVersion()
}
