/*
 * Supplies shell context preferences as a stream read straight from the preferences repository.
 */
package com.raltenex.rootless_store.application.shell

import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl
import com.raltenex.rootless_store.domain.shell.model.ShellContextPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveShellContextPreferencesUseCase @Inject constructor(
    private val shellPreferencesRepositoryImpl: ShellPreferencesRepositoryImpl,
) {
    /**
     * Built once per use-case instance from the model's defaults and never read from the
     * repository, so it can differ from what the flow later emits.
     */
    val defaultPreferences: ShellContextPreferences = ShellContextPreferences()

    operator fun invoke(): Flow<ShellContextPreferences> {
        return shellPreferencesRepositoryImpl.observeShellContextPreferences()
    }
}
