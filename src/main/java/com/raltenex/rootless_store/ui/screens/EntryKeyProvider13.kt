/*
 * Passes each navigation key through Navigation 3's defaultContentKey and returns that result.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.navigation3.runtime.defaultContentKey

val EntryKeyProvider13: (Any) -> Any = { key: Any -> defaultContentKey(key) }
