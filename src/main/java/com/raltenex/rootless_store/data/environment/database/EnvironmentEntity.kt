/*
 * Holds one installed environment's stored record: identity, installed version, display metadata,
 * required ExecutionContext, and launch settings (entry point, library paths, environment
 * variables).
 */
package com.raltenex.rootless_store.data.environment.database

import com.raltenex.rootless_store.domain.status.model.ExecutionContext

/**
 * As a data class, records with equal fields compare equal, and copy() yields edited records.
 */
data class EnvironmentEntity(
    val environmentId: String,
    val installedVersion: String,
    val environmentRenderingName: String,
    val environmentPackageName: String,
    val iconUri: String?,
    val author: String,
    val environmentDescription: String,
    val requiredEnvironment: ExecutionContext, // 你的环境需求
    val entryPoint: String,
    val ldLibraryPath: List<String>,
    val env: Map<String, String>
)
