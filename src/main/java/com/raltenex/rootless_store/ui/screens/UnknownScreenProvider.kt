/*
 * Fallback for unrecognised screens that throws IllegalStateException naming the screen.
 */
package com.raltenex.rootless_store.ui.screens

val UnknownScreenProvider: (Any) -> Nothing = { screen ->
    error("Unknown screen $screen")
}
