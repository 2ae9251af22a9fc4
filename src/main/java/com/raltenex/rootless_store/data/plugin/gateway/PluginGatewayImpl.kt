/*
 * Installs plugin packages on disk through the file-system gateway. A local install first reads
 * plugin.json from the zip to learn the package name, then unpacks the same URI into that plugin's
 * directory. A market install downloads the bytes and unpacks them using a manifest the caller has
 * already parsed. Reading and unpacking run on Dispatchers.IO, while making the entry point
 * executable and uninstalling are separate calls.
 */
package com.raltenex.rootless_store.data.plugin.gateway

import android.content.Context
import android.net.Uri
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl.Companion.PLUGIN_MANIFEST_FILE_NAME
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifest
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestLocal
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Puts plugin packages on disk: reads plugin.json, unpacks the zip into the plugin's package
 * directory, makes the entry point executable, and removes the directory again.
 */
class PluginGatewayImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val downloadPluginPackage: DownloadPluginPackage,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl,
) {
    /**
     * Unknown manifest keys are skipped instead of failing the parse.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun parsePluginManifest(uri: Uri): PluginManifestLocal = withContext(Dispatchers.IO) {
        // Only the zip entry named plugin.json at the root matches. A missing manifest becomes a
        // FileNotFoundException.
        val rawManifest = androidFileSystemCapabilityGatewayImpl.readTextInZip(uri, PLUGIN_MANIFEST_FILE_NAME)
            ?: throw FileNotFoundException("$PLUGIN_MANIFEST_FILE_NAME is missing at the root of the package")
        json.decodeFromString<PluginManifestLocal>(rawManifest)
    }

    suspend fun installPluginFromLocal(uri: Uri) {
        // Parsed before unpacking because the target directory comes from the manifest's package
        // name. A bad manifest therefore stops the install before the old directory is deleted.
        val pluginManifest = parsePluginManifest(uri)
        withContext(Dispatchers.IO) {
            // extractZip deletes the existing directory first, so a reinstall leaves no files from
            // the older package.
            androidFileSystemCapabilityGatewayImpl.extractZip(
                uri,
                androidFileSystemCapabilityGatewayImpl.getPluginPackageDirectory(pluginManifest)
            )
        }
    }

    suspend fun installPluginFromMarket(pluginURI: String, parsedPluginManifest: PluginManifestRemote) {
        // The whole package is held in memory. A non-2xx answer throws before anything is unpacked
        // or deleted.
        val packageBytes = downloadPluginPackage.download(pluginURI)
        withContext(Dispatchers.IO) {
            androidFileSystemCapabilityGatewayImpl.extractZip(
                packageBytes,
                androidFileSystemCapabilityGatewayImpl.getPluginPackageDirectory(parsedPluginManifest)
            )
        }
    }

    /**
     * Only the entry-point file, resolved inside the package directory, is made executable. A
     * missing file throws FileNotFoundException.
     */
    fun setPluginEntryPointExecutable(pluginManifest: PluginManifest) =
        androidFileSystemCapabilityGatewayImpl.setExecutable(
            File(androidFileSystemCapabilityGatewayImpl.getPluginPackageDirectory(pluginManifest), pluginManifest.entryPoint).path
        )

    /**
     * Throws IllegalStateException when the directory cannot be deleted.
     */
    fun uninstallPlugin(pluginPackageName: String) =
        androidFileSystemCapabilityGatewayImpl.deletePluginDirectoryByPackageName(pluginPackageName)
}
