/*
 * The three shell kinds a ShellCommandContainer can name.
 */
package com.raltenex.rootless_store.domain.shell.model

enum class ShellEnvironment() {
    AppShell,
    ADBShell,
    RootShell,
}
