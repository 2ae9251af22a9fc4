/*
 * Reports whether Shizuku is available by asking the injected status repository on every call.
 */
package com.raltenex.rootless_store.application.status

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import javax.inject.Inject

class GetShizukuAvailabilityUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl,
) {
    /**
     * Passes the repository's result through unchanged.
     */
    operator fun invoke(): Boolean = storeStatusRepositoryImpl.isShizukuAvailable()
}
