package com.raltenex.rootless_store.domain.error

import java.io.Serializable

/**
 * Common shape of every error a view model hands to the start container's error dialog.
 * Serializable so the container can keep the last one in rememberSaveable. The errors are plain
 * classes, equal only to themselves, so an error that repeats the one before is still a new value
 * and opens the dialog again.
 */
interface RootlessStoreError : Serializable {
    val errorMessage: String
    val errorCause: String
    val errorCompanion: String?
        get() = null
}
