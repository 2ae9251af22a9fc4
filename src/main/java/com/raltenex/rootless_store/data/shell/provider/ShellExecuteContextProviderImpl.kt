package com.raltenex.rootless_store.data.shell.provider

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.shell.model.AppShellContextConfig
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Builds the context a shell command runs in from the shell preferences and the enabled
 * environments, read at command time.
 */
class ShellExecuteContextProviderImpl @Inject constructor(
    private val shellPreferencesRepositoryImpl: ShellPreferencesRepositoryImpl,
    private val environmentRepositoryImpl: EnvironmentRepositoryImpl,
) {
    /**
     * Each enabled environment adds its entry point to PATH and its library directories to
     * LD_LIBRARY_PATH (both relative to its package directory) and its variables to the map.
     */
    suspend fun getAppShellContextConfig(
        environmentPackageDirectory: (EnvironmentManifestRoom) -> String,
    ): AppShellContextConfig {
        val environments = environmentRepositoryImpl.getEnabledEnvironment().first()
        return AppShellContextConfig(
            jumpToDirectory = shellPreferencesRepositoryImpl.getShellContextPreferences().first().jumpToDirectory,
            environmentPATH = environments.joinToString(":") {
                File(environmentPackageDirectory(it), it.entryPoint).path
            },
            environmentLDPATH = environments.flatMap { environment ->
                environment.ldLibraryPath.map { File(environmentPackageDirectory(environment), it).path }
            }.joinToString(":"),
            environmentConfig = environments.fold(emptyMap()) { config, environment -> config + environment.env },
        )
    }

    suspend fun isRunAsEnabled(): Boolean =
        shellPreferencesRepositoryImpl.getShellContextPreferences().first().enableRunAs
}
