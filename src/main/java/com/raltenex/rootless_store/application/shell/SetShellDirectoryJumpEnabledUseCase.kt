/*
 * Persists whether directory jump is enabled by handing the flag to the preferences repository,
 * suspending for the duration of that write.
 */
package com.raltenex.rootless_store.application.shell

import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl
import javax.inject.Inject

class SetShellDirectoryJumpEnabledUseCase @Inject constructor(
    private val shellPreferencesRepositoryImpl: ShellPreferencesRepositoryImpl,
) {
    suspend operator fun invoke(isEnabled: Boolean) {
        shellPreferencesRepositoryImpl.setDirectoryJumpEnabled(isEnabled)
    }
}
