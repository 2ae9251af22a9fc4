/*
 * Serializable paging metadata; decoding requires both limit and hasMore, since neither has a
 * default.
 */
package com.raltenex.rootless_store.data.market.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MetaDTO(
    val limit: Int,
    val hasMore: Boolean
)
