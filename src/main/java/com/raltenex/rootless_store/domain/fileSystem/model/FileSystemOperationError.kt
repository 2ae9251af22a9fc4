/*
 * Holds an error's message, cause and optional companion text as a RootlessStoreError; the
 * companion defaults to null.
 */
package com.raltenex.rootless_store.domain.fileSystem.model

import com.raltenex.rootless_store.domain.error.RootlessStoreError

data class FileSystemOperationError(
    override val errorMessage: String,
    override val errorCause: String,
    override val errorCompanion: String? = null
) : RootlessStoreError
