/*
 * Saves the jump-to-directory shell setting by passing the flag to the preferences repository.
 */
package com.raltenex.rootless_store.domain.shell.usecase

import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl
import javax.inject.Inject

class SetShellJumpToDirectoryUseCase @Inject constructor(
    private val shellPreferencesRepositoryImpl: ShellPreferencesRepositoryImpl,
) {
    /**
     * The flag passes through unchanged, and because this is a suspend call it needs a coroutine
     * caller.
     */
    suspend operator fun invoke(enabled: Boolean) {
        shellPreferencesRepositoryImpl.setJumpToDirectory(enabled)
    }
}
