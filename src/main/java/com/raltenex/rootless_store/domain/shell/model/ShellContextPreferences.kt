package com.raltenex.rootless_store.domain.shell.model

/**
 * Context preferences for shell commands
 */
data class ShellContextPreferences(val shouldJumpToDirectory: Boolean = false)
