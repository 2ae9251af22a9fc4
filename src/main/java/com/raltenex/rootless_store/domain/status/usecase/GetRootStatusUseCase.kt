package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import javax.inject.Inject

class GetRootStatusUseCase @Inject constructor(
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl
) {
    /** Blocks while `su` runs; call it off the main thread. */
    operator fun invoke(): Boolean = storeStatusRepositoryImpl.getRootStatus()
}
