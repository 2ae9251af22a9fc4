/*
 * Works out what kind of package a zip Uri holds by probing its root on the IO dispatcher, first
 * for the plugin manifest and then for the environment manifest. It then passes the same Uri to
 * the matching install use case and returns that use case's result unchanged. A read failure or a
 * zip with neither manifest becomes a PluginError value instead of a thrown exception.
 */
package com.raltenex.rootless_store.application.module

import android.net.Uri
import com.raltenex.rootless_store.application.environment.InstallOneEnvironmentUseCase
import com.raltenex.rootless_store.application.plugin.InstallOnePluginUseCase
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl.Companion.ENVIRONMENT_MANIFEST_FILE_NAME
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl.Companion.PLUGIN_MANIFEST_FILE_NAME
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Installs a local package: the manifest at its root tells a plugin from an environment.
 * Returns null on success, else the error to show.
 */
class InstallModuleUseCase @Inject constructor(
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl,
    private val installOnePluginUseCase: InstallOnePluginUseCase,
    private val installOneEnvironmentUseCase: InstallOneEnvironmentUseCase,
) {
    suspend operator fun invoke(uri: Uri): PluginError? {
        val packageEntry = try {
            withContext(Dispatchers.IO) {
                // Probe order decides ties: a zip holding both manifests installs as a plugin,
                // because firstOrNull stops at the first name that reads as non-null.
                listOf(PLUGIN_MANIFEST_FILE_NAME, ENVIRONMENT_MANIFEST_FILE_NAME).firstOrNull {
                    androidFileSystemCapabilityGatewayImpl.readTextInZip(uri, it) != null
                }
            }
        } catch (e: Exception) {
            // Any exception while probing, such as an unreadable Uri, ends here, and neither
            // installer is called.
            return PluginError("Cannot read the package", e.toString())
        }
        // packageEntry is null when neither manifest was found, which falls through to the else
        // error.
        return when (packageEntry) {
            PLUGIN_MANIFEST_FILE_NAME -> installOnePluginUseCase(uri)
            ENVIRONMENT_MANIFEST_FILE_NAME -> installOneEnvironmentUseCase(uri)
            else -> PluginError(
                "Not a plugin or environment package",
                "The zip has no $PLUGIN_MANIFEST_FILE_NAME or $ENVIRONMENT_MANIFEST_FILE_NAME at its root"
            )
        }
    }
}
