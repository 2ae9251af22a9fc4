/*
 * Pairs command text with the ShellEnvironment value it belongs to.
 */
package com.raltenex.rootless_store.domain.shell.model

data class ShellCommandContainer(
    val shellEnvironment: ShellEnvironment,
    val commandContent: String,
)
