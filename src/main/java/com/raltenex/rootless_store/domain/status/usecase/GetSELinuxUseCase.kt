package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.SELinuxStatus
import javax.inject.Inject

/**
 * Passes the repository's SELinuxStatus through unchanged; no mapping or fallback happens here.
 */
class GetSELinuxUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {
    operator fun invoke(): SELinuxStatus =
        storeStatusRepositoryImpl.getSeLinuxStatus()
}
