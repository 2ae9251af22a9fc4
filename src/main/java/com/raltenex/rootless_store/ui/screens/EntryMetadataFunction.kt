package com.raltenex.rootless_store.ui.screens

/**
 * Returns the same fixed [metadata] for every key.
 */
@Suppress("RemoveExplicitTypeArguments") class EntryMetadataFunction(
    private val metadata: Map<Any, Any>
) : (Any?) -> Map<Any, Any?> { public override fun invoke(key: Any?): Map<Any, Any?> = metadata }
