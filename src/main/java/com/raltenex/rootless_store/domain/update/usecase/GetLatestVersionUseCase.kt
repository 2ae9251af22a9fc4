/*
 * Exposes the latest store version as one suspending call that forwards directly to the
 * constructor-injected update repository implementation.
 */
package com.raltenex.rootless_store.domain.update.usecase

import com.raltenex.rootless_store.data.update.repository.StoreUpdateRepositoryImpl
import javax.inject.Inject

class GetLatestVersionUseCase @Inject constructor(
    private val storeUpdateRepositoryImpl: StoreUpdateRepositoryImpl
) {
    suspend operator fun invoke(): String {
        return storeUpdateRepositoryImpl.getLatestVersion()
    }
}
