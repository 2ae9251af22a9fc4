/*
 * Paging state: page size limit and whether more pages remain after this one.
 */
package com.raltenex.rootless_store.domain.market.model

data class MarketPaginationConfig(
    val limit: Int,
    val hasMore: Boolean,
)
