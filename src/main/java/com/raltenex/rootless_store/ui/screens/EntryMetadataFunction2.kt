/*
 * Ignores the key and returns the same metadata map for every entry.
 */
package com.raltenex.rootless_store.ui.screens

class EntryMetadataFunction2(
    private val metadata: Map<String, Any>
) : Function1<Any, Map<String, Any>> {
    override fun invoke(key: Any): Map<String, Any> = metadata
}
