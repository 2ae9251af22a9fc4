package com.raltenex.rootless_store.domain.error

import java.io.Serializable

/**
 * Common shape of every error a view model hands to the start container's error dialog.
 * Serializable so the container can keep the last one in rememberSaveable.
 */
interface RootlessStoreError : Serializable {
    val errorMessage: String
    val errorCause: String
    val errorCompanion: String?
        get() = null
}
