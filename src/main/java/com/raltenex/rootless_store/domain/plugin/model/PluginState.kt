/*
 * Run state of a plugin: Great marks running, Stop marks ended.
 */
package com.raltenex.rootless_store.domain.plugin.model

enum class PluginState { Great, PermissionProblems, PluginRuntimeProblems, RootlessStoreRuntimeProblems, Stop }
