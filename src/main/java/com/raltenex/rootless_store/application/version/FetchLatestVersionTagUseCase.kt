/*
 * Suspends while the store update repository fetches the latest version tag, then returns that
 * string unchanged.
 */
package com.raltenex.rootless_store.application.version

import com.raltenex.rootless_store.data.update.repository.StoreUpdateRepositoryImpl
import javax.inject.Inject

class FetchLatestVersionTagUseCase @Inject constructor(
    private val storeUpdateRepositoryImpl: StoreUpdateRepositoryImpl
) {

    suspend operator fun invoke(): String {
        return storeUpdateRepositoryImpl.fetchLatestVersionTag()
    }

}
