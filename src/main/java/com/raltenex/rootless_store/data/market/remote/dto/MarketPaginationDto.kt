/*
 * Serializable paging info that carries the page limit and a flag for whether more pages remain.
 */
package com.raltenex.rootless_store.data.market.remote.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class MarketPaginationDto(
    val limit: Int,
    val hasMore: Boolean,
)
