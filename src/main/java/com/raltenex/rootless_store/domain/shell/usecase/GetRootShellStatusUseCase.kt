/*
 * Reads the root status from the store status repository and returns it unchanged.
 */
package com.raltenex.rootless_store.domain.shell.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import javax.inject.Inject

class GetRootShellStatusUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl,
) {
    operator fun invoke(): Boolean {
       // This is a one-time Boolean rather than a Flow, so callers must invoke again to see
       // changes.
       return storeStatusRepositoryImpl.getRootStatus()
    }
}
