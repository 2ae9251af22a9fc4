/*
 * Bundles one HosterOverallStatus option with its icon resource ID, its content text and a canUse
 * flag.
 */
package com.raltenex.rootless_store.components.homeScreen

import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

internal data class HomeScreenContextSwitchDialogSpec(
    val option: HosterOverallStatus,
    val iconResource: Int,
    val content: String,
    val canUse: Boolean,
)
