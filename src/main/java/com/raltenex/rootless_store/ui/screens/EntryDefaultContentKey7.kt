package com.raltenex.rootless_store.ui.screens

import androidx.navigation3.runtime.defaultContentKey

/**
 * This is used as the default function for [NavEntry.contentKey].
 */
object EntryDefaultContentKey7 : (Any) -> Any {
    /**
     * Delegates to the library default, so each key's content identity follows Navigation 3's own
     * default rule.
     */
    override fun invoke(key: Any): Any = defaultContentKey(key)
}
