/*
 * Pairs a command's text with the shell environment it runs in.
 */
package com.raltenex.rootless_store.domain.shell.model

data class ShellCommand(
    val shellEnvironment: ShellEnvironment,
    val commandContent: String
)
