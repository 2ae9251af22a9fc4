/*
 * Function object that yields its constructor's metadata map for every key.
 */
package com.raltenex.rootless_store.ui.screens

class EntryMetadata12(
    private val metadata :Map<String, Any>
) :(Any)->Map<String, Any>{
    override fun invoke(
        key: Any
    ): Map<String, Any> {
        return metadata
    }
}
