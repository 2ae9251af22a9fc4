package com.raltenex.rootless_store.domain.status.model

/** Execution levels of the host, lowest first. */
enum class HosterOverallStatus { LIMITED, PERMISSIVE, ADB, ROOTD }
