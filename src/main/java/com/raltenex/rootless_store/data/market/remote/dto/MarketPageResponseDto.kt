/*
 * Serializable shape of one market page: the manifests it lists, plus pagination data saying
 * whether more pages follow.
 */
package com.raltenex.rootless_store.data.market.remote.dto

import com.raltenex.rootless_store.domain.market.model.MarketManifest
import kotlinx.serialization.Serializable

@Serializable
internal data class MarketPageResponseDto(
    val manifests: List<MarketManifest>,
    val pagination: MarketPaginationDto,
)
