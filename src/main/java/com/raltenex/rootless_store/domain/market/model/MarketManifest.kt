/*
 * Marker type with no members, grouping whatever manifests a market page returns.
 */
package com.raltenex.rootless_store.domain.market.model

interface MarketManifest
