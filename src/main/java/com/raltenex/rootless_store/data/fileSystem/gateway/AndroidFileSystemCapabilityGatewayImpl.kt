package com.raltenex.rootless_store.data.fileSystem.gateway

import android.content.Context
import android.net.Uri
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifest
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject

/**
 * The app's file system: where packages are unpacked, and the zip, delete and chmod work on them.
 *
 * Each package is unpacked into its own directory in app-private storage (external storage is
 * noexec): `<filesDir>/plugins/<pluginPackageName>` and `<filesDir>/environments/<environmentPackageName>`.
 */
class AndroidFileSystemCapabilityGatewayImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun getPluginPackageDirectory(pluginManifest: PluginManifest): String =
        pluginDirectory(pluginManifest.pluginPackageName).path

    fun getEnvironmentPackageDirectory(environmentManifest: EnvironmentManifest): String =
        environmentDirectory(environmentManifest.environmentPackageName).path

    /** The app-private directory that holds the package directories; the shell's jump-to-directory target. */
    fun getPackageRootDirectory(): String = context.filesDir.path

    fun deletePluginDirectoryByPackageName(pluginPackageName: String) =
        deleteDirectory(pluginDirectory(pluginPackageName))

    fun deleteEnvironmentDirectoryByPackageName(environmentPackageName: String) =
        deleteDirectory(environmentDirectory(environmentPackageName))

    /**
     * The text of the entry [entryName] of the zip behind [uri], or null when the zip has no such
     * entry.
     */
    fun readTextInZip(uri: Uri, entryName: String): String? =
        ZipInputStream(openUri(uri)).use { zip ->
            generateSequence { zip.nextEntry }
                .firstOrNull { it.name == entryName }
                ?.let { zip.readBytes().decodeToString() }
        }

    /** Unpacks the zip behind [uri] into [targetDirectory], replacing what was there. */
    fun extractZip(uri: Uri, targetDirectory: String) =
        openUri(uri).use { extractZip(it, File(targetDirectory)) }

    /** Unpacks the zip [bytes] into [targetDirectory], replacing what was there. */
    fun extractZip(bytes: ByteArray, targetDirectory: String) =
        extractZip(bytes.inputStream(), File(targetDirectory))

    /**
     * Makes [path] executable for everyone; for a directory, every file under it (zip entries carry
     * no file modes, so an environment's bin directory needs this for each tool).
     */
    fun setExecutable(path: String) {
        val file = File(path)
        if (!file.exists()) throw FileNotFoundException("$path does not exist")
        file.walk().forEach {
            check(it.setExecutable(true, false)) { "Could not make ${it.path} executable" }
        }
    }

    companion object {
        /** The manifest of a plugin package, at the zip root. */
        const val PLUGIN_MANIFEST_FILE_NAME = "plugin.json"

        /** The manifest of an environment package, at the zip root. */
        const val ENVIRONMENT_MANIFEST_FILE_NAME = "environment.json"
    }

    private fun pluginDirectory(pluginPackageName: String) =
        File(File(context.filesDir, "plugins"), pluginPackageName)

    private fun environmentDirectory(environmentPackageName: String) =
        File(File(context.filesDir, "environments"), environmentPackageName)

    private fun openUri(uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Cannot open $uri")

    private fun deleteDirectory(directory: File) =
        check(directory.deleteRecursively()) { "Could not delete ${directory.path}" }

    private fun extractZip(input: InputStream, targetDirectory: File) {
        deleteDirectory(targetDirectory)
        check(targetDirectory.mkdirs()) { "Could not create ${targetDirectory.path}" }
        ZipInputStream(input).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val file = File(targetDirectory, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
