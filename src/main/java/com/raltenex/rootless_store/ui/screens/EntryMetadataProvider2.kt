/*
 * A function object that ignores its argument and returns the map given at construction.
 */
package com.raltenex.rootless_store.ui.screens

class EntryMetadataProvider2(private val metadata: Map<String, Any?>) : (Any) -> Map<String, Any?> by { metadata }
