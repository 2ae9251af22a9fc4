/*
 * Saves the run-as shell setting by passing the flag to the preferences repository.
 */
package com.raltenex.rootless_store.domain.shell.usecase

import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl
import javax.inject.Inject

class SetShellEnableRunAsUseCase @Inject constructor(
    private val shellPreferencesRepositoryImpl: ShellPreferencesRepositoryImpl,
) {
    /**
     * Because it is suspending, it must be called from a coroutine, and it returns only after the
     * repository call returns.
     */
    suspend operator fun invoke(enabled: Boolean) {
        shellPreferencesRepositoryImpl.setEnableRunAs(enabled)
    }
}
