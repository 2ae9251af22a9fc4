/*
 * Three window size values, with ordinals following declaration order.
 */
package com.raltenex.rootless_store.ui.adaptive

enum class RootlessStoreWindowSize {
    Compact,
    Medium,
    Expanded,
}
