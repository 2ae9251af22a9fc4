/*
 * Stateless object delegating each entry key to Navigation 3's defaultContentKey.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.navigation3.runtime.defaultContentKey

object DefaultEntryContentKey11 : (Any) -> Any {
    override fun invoke(key: Any): Any = defaultContentKey(key)
}
