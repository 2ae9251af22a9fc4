/*
 * App-shell context: path values, an environment map and a jumpToDirectory flag that the interface
 * lacks.
 */
package com.raltenex.rootless_store.domain.shell.model

data class AppShellContextConfig(
    val jumpToDirectory: Boolean,
    override val environmentPATH: String,
    override val environmentLDPATH: String,
    override val environmentConfig: Map<String, String>,
) : ShellContextConfig
