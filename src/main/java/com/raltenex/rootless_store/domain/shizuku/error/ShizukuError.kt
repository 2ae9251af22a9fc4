package com.raltenex.rootless_store.domain.shizuku.error

import com.raltenex.rootless_store.domain.error.RootlessStoreError

/**
 * Error from a Shizuku step (permission or user service), shown in the error dialog.
 */
class ShizukuError(
    override val errorMessage: String,
    override val errorCause: String
) : RootlessStoreError
