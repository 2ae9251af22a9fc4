/*
 * Supplies shell context preferences as a Flow taken straight from the preferences repository, and
 * also holds a default instance.
 */
package com.raltenex.rootless_store.domain.shell.usecase

import com.raltenex.rootless_store.data.shell.repository.ShellContextPreferences
import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetShellContextPreferencesUseCase @Inject constructor(
    private val shellPreferencesRepositoryImpl: ShellPreferencesRepositoryImpl,
) {
    /**
     * Built with ShellContextPreferences' no-argument constructor; invoke does not use it, so it
     * can serve as a value before the Flow first emits.
     */
    val defaultPreferences: ShellContextPreferences = ShellContextPreferences()

    operator fun invoke(): Flow<ShellContextPreferences> {
        return shellPreferencesRepositoryImpl.getShellContextPreferences()
    }
}
