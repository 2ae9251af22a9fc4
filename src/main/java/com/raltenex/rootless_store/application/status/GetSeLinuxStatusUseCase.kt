package com.raltenex.rootless_store.application.status

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.SeLinuxStatus
import javax.inject.Inject

/**
 * Passes the repository's SeLinuxStatus through unchanged; no mapping or fallback happens here.
 */
class GetSeLinuxStatusUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {
    operator fun invoke(): SeLinuxStatus =
        storeStatusRepositoryImpl.getSeLinuxStatus()
}
