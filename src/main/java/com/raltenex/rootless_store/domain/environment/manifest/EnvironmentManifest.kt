package com.raltenex.rootless_store.domain.environment.manifest

import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * Environment manifest: a package of tools that enabled environments lend to plugins and the shell.
 *
 * @property entryPoint Path, relative to the package root, put on PATH (a bin directory or a file)
 * @property ldLibraryPath Library directories, relative to the package root, put on LD_LIBRARY_PATH
 * @property env Extra environment variables
 */
interface EnvironmentManifest : ModuleManifestCollection {
    val environmentID: String
    val installedVersion: String
    val environmentPackageName: String
    val environmentRenderingName: String
    val author: String
    val iconURI: String?
    val environmentDescription: String
    val entryPoint: String
    val requiredEnvironment: HosterOverallStatus
    val ldLibraryPath: List<String>
    val env: Map<String, String>
}
