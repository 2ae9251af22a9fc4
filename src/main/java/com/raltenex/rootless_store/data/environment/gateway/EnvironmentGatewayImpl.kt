/*
 * Both install paths end in the same directory, which the file-system gateway derives from a
 * manifest. A local zip is first read for its own manifest and then unpacked; a market package is
 * downloaded as bytes and unpacked under the manifest the caller passes. Extraction runs on the IO
 * dispatcher, and making the entry point executable is a separate call for after extraction.
 */
package com.raltenex.rootless_store.data.environment.gateway

import android.content.Context
import android.net.Uri
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl.Companion.ENVIRONMENT_MANIFEST_FILE_NAME
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifest
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestLocal
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Puts environment packages on disk: reads environment.json, unpacks the zip into the
 * environment's package directory and makes its entry point executable.
 */
class EnvironmentGatewayImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val downloadPluginPackage: DownloadPluginPackage,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl,
) {
    /**
     * Lets a manifest carry fields EnvironmentManifestLocal does not declare; missing required
     * fields still make decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun getRawEnvironmentManifestLocal(uri: Uri): EnvironmentManifestLocal = withContext(Dispatchers.IO) {
        // readTextInZip gives null when the entry is absent, which becomes a FileNotFoundException
        // naming the expected file.
        val rawManifest = androidFileSystemCapabilityGatewayImpl.readTextInZip(uri, ENVIRONMENT_MANIFEST_FILE_NAME)
            ?: throw FileNotFoundException("$ENVIRONMENT_MANIFEST_FILE_NAME is missing at the root of the package")
        json.decodeFromString<EnvironmentManifestLocal>(rawManifest)
    }

    suspend fun installEnvironmentFromLocal(uri: Uri) {
        // The manifest is read first because the target directory depends on it, so a missing or
        // malformed manifest stops the install before anything is unpacked.
        val environmentManifest = getRawEnvironmentManifestLocal(uri)
        withContext(Dispatchers.IO) {
            androidFileSystemCapabilityGatewayImpl.extractZip(
                uri,
                androidFileSystemCapabilityGatewayImpl.getEnvironmentPackageDirectory(environmentManifest)
            )
        }
    }

    suspend fun installEnvironmentFromMarket(environmentURI: String, manifest: EnvironmentManifestRemote) {
        // Nothing is read from the downloaded zip itself; its destination comes entirely from the
        // manifest argument.
        val packageBytes = downloadPluginPackage.download(environmentURI)
        withContext(Dispatchers.IO) {
            androidFileSystemCapabilityGatewayImpl.extractZip(
                packageBytes,
                androidFileSystemCapabilityGatewayImpl.getEnvironmentPackageDirectory(manifest)
            )
        }
    }

    /**
     * Resolves the entry point against the package directory, the same way the launcher builds
     * PATH entries. This is not suspending and runs on the caller's thread.
     */
    fun setEnvironmentEntryPointExecutable(manifest: EnvironmentManifest) =
        androidFileSystemCapabilityGatewayImpl.setExecutable(
            File(androidFileSystemCapabilityGatewayImpl.getEnvironmentPackageDirectory(manifest), manifest.entryPoint).path
        )
}
