/*
 * One page of market results: its manifests plus the paging settings for them.
 */
package com.raltenex.rootless_store.domain.market.model

data class MarketPageResponse(
    val manifests: List<MarketManifest>,
    val pagination: MarketPaginationConfig
)
