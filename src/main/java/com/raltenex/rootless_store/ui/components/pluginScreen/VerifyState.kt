/*
 * Lists the three verification outcomes, visible only within this file.
 */
package com.raltenex.rootless_store.ui.components.pluginScreen

private enum class VerifyState {
    Signed,
    Unsigned,
    Untrusted
}
