package com.raltenex.rootless_store.domain.plugin.error

import com.raltenex.rootless_store.domain.error.RootlessStoreError

/**
 * Plugin-type error entity
 *
 * @property errorMessage Error message
 * @property errorCause Error cause
 */
class PluginError(
    override val errorMessage: String,
    override val errorCause: String
) : RootlessStoreError
