package com.raltenex.rootless_store.data.shell.repository

/**
 * Shell screen preferences: jumpToDirectory for the app and root shells, enableRunAs for the ADB
 * shell.
 */
data class ShellContextPreferences(
    val jumpToDirectory: Boolean = false,
    val enableRunAs: Boolean = false,
)
