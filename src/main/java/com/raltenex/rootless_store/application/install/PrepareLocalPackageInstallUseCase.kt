/*
 * Copies a user-selected package URI into a cache directory and reduces it to one package.zip
 * ready for installation. The public invoke runs on the IO dispatcher and delegates to
 * preparePackage; if anything throws, the preparation directory is wiped. Cancellation is
 * rethrown, and other exceptions become a PluginError. preparePackage clears and recreates the
 * directory, copies the URI to source.zip, then takes one of three paths: module archive, unsigned
 * archive or signed archive. Signature info is returned only on the signed path, and Ok(null) is
 * returned otherwise.
 */
package com.raltenex.rootless_store.application.install

import android.net.Uri
import com.raltenex.rootless_store.core.util.formatAsMultilineString
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCreateOperatorGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDeleteOperatorGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemUnzipOperatorGatewayImpl
import com.raltenex.rootless_store.data.signature.gateway.PackageSignatureGatewayImpl
import com.raltenex.rootless_store.domain.install.model.PackageSignatureInfo
import com.raltenex.rootless_store.domain.install.model.PackageSignatureStatus
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrepareLocalPackageInstallUseCase @Inject constructor(
    private val androidFileSystemCreateOperatorGatewayImpl: AndroidFileSystemCreateOperatorGatewayImpl,
    private val androidFileSystemDefaultOperatorGatewayImpl: AndroidFileSystemDefaultOperatorGatewayImpl,
    private val androidFileSystemDeleteOperatorGatewayImpl: AndroidFileSystemDeleteOperatorGatewayImpl,
    private val androidFileSystemReadOperatorGatewayImpl: AndroidFileSystemReadOperatorGatewayImpl,
    private val androidFileSystemUnzipOperatorGatewayImpl: AndroidFileSystemUnzipOperatorGatewayImpl,
    private val packageSignatureGatewayImpl: PackageSignatureGatewayImpl
) {

    suspend operator fun invoke(uri: Uri): Result<PackageSignatureInfo?, PluginError> =
        withContext(Dispatchers.IO) {
            try {
                preparePackage(uri)
            } catch (e: CancellationException) {
                cleanupPackageDirectory()
                throw e
            } catch (e: Exception) {
                cleanupPackageDirectory()
                // The failed check calls in preparePackage also land here, so every state failure
                // yields an Err with the directory removed.
                Err(
                    PluginError(
                        title = "Can't prepare local package",
                        details = e.stackTrace.formatAsMultilineString(),
                        tip = "Rootless Store could not copy or normalize the selected package for installation."
                    )
                )
            }
        }

    private suspend fun preparePackage(uri: Uri): Result<PackageSignatureInfo?, PluginError> {
        val packageDirectory =
            androidFileSystemDefaultOperatorGatewayImpl.externalAppPackageCacheDirectoryFile
        // The check below passes when the delete reports success or when nothing is left at the
        // path, so a first run with no directory still proceeds.
        val deletedPreviousDirectory =
            androidFileSystemDeleteOperatorGatewayImpl.deleteFileOrDirectory(packageDirectory.path)
        check(deletedPreviousDirectory || !packageDirectory.exists()) {
            "Could not clear package preparation directory: ${packageDirectory.path}"
        }
        // mkdirs returns false when the directory already exists, hence the isDirectory fallback.
        check(packageDirectory.mkdirs() || packageDirectory.isDirectory) {
            "Could not create package preparation directory: ${packageDirectory.path}"
        }

        val sourcePackageFile = packageDirectory.resolve("source.zip")
        // The same File serves as the copy target on the plain paths and as the extracted inner
        // entry on the signed path.
        val normalizedPackageFile = packageDirectory.resolve("package.zip")
        androidFileSystemCreateOperatorGatewayImpl.copyUriToFile(
            uri = uri,
            file = sourcePackageFile
        )

        val localMagiskModuleProp =
            androidFileSystemReadOperatorGatewayImpl.loadRawMagiskModuleProp(sourcePackageFile)
        // A non-blank module property means the archive is used unchanged, without any signature
        // lookup.
        if (localMagiskModuleProp.isNotBlank()) {
            copyFileToFile(
                sourcePackageFile = sourcePackageFile,
                normalizedPackageFile = normalizedPackageFile
            )
            return Ok(null)
        }

        val signatureSchemeStatus =
            packageSignatureGatewayImpl.resolvePackageSignature(sourcePackageFile)
        // Only Unsigned is copied unchanged; every other status is handled as a signed archive.
        if (signatureSchemeStatus == PackageSignatureStatus.Unsigned) {
            copyFileToFile(
                sourcePackageFile = sourcePackageFile,
                normalizedPackageFile = normalizedPackageFile
            )
            return Ok(null)
        }

        // Signed archive: unpack the inner package and its signature next to it
        androidFileSystemUnzipOperatorGatewayImpl.extractFilesFromZip(
            sourceZip = sourcePackageFile,
            targetDirectory = packageDirectory,
            fileNames = setOf("package.zip", "sign.p7s")
        )

        // Extraction may not produce the requested entries, so each is verified; a failed check
        // throws, and invoke converts that into an Err.
        check(normalizedPackageFile.isFile) { "Signed package.zip was not found" }
        val signPackageFile = packageDirectory.resolve("sign.p7s")
        check(signPackageFile.isFile) { "Signed sign.p7s was not found" }
        // Removing the outer archive leaves only package.zip and sign.p7s in the directory.
        check(sourcePackageFile.delete()) { "Could not remove outer signed package" }

        // The inner package is resolved against the status read from the outer archive.
        val signatureInfo = packageSignatureGatewayImpl.resolveSignedPackageInfo(
            packagePath = normalizedPackageFile,
            signatureSchemeStatus = signatureSchemeStatus
        )
        return Ok(signatureInfo)
    }

    /**
     * This copies and then deletes the source, so the directory ends up holding only package.zip.
     * A failed delete throws.
     */
    private fun copyFileToFile(sourcePackageFile: File, normalizedPackageFile: File) {
        androidFileSystemCreateOperatorGatewayImpl.copyFileToFile(
            source = sourcePackageFile,
            target = normalizedPackageFile
        )
        check(sourcePackageFile.delete()) { "Could not remove source package copy" }
    }

    /**
     * This reads the directory property again rather than taking a File, so it also works when
     * preparePackage failed before or during setup.
     */
    private fun cleanupPackageDirectory() {
        androidFileSystemDeleteOperatorGatewayImpl.deleteFileOrDirectory(
            androidFileSystemDefaultOperatorGatewayImpl.externalAppPackageCacheDirectoryFile.path
        )
    }

}
