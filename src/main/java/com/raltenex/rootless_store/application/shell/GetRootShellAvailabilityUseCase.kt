/*
 * Reports whether a root shell can be used by reading a synchronous flag from the store status
 * repository, with no caching or checks of its own.
 */
package com.raltenex.rootless_store.application.shell

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import javax.inject.Inject

class GetRootShellAvailabilityUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl,
) {
    operator fun invoke(): Boolean {
        return storeStatusRepositoryImpl.isRootShellAvailable()
    }
}
