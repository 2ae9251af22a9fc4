package com.raltenex.rootless_store.domain.status.model

/** The Android release name (e.g. "15") and its API level (e.g. 35). */
data class AndroidAndAPIVersion(
    val androidVersion: String,
    val apiVersion: Int,
)
