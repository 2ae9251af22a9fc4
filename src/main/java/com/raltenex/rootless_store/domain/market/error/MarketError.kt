package com.raltenex.rootless_store.domain.market.error

import com.raltenex.rootless_store.domain.error.RootlessStoreError

/**
 * An error from listing a source's market or installing from it.
 */
class MarketError(
    override val errorMessage: String,
    override val errorCause: String,
    override val errorCompanion: String? = null,
) : RootlessStoreError
