package com.raltenex.rootless_store.domain.codebrick.error

import com.raltenex.rootless_store.domain.error.RootlessStoreError

/**
 * Error raised by the code brick feature; as a data class, two errors with the same cause, message
 * and companion compare equal.
 */
data class CodeBrickError(
    /**
     * A concise title describing the reason for the error.
     */
    override val errorCause: String,

    /**
     * A detailed message intended for display, explaining the error.
     */
    override val errorMessage: String,

    /**
     * Additional contextual information about the error.
     * This property is optional and defaults to null.
     */
    override val errorCompanion: String? = null,
) : RootlessStoreError
