package com.raltenex.rootless_store.ui.screens

import androidx.navigation3.runtime.defaultContentKey

/**
 * This is used as the default function for [NavEntry.contentKey].
 */
object EntryDefaultContentKey9 : (Any) -> Any {
    /**
     * Same delegation as the other default content key object, so keys resolved through either get
     * matching content identity.
     */
    override fun invoke(key: Any): Any = defaultContentKey(key)
}
