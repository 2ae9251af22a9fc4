/*
 * Loads one page of a market source's catalogue per request. The page number is the key, and
 * loadSize becomes the request's limit. A failure is reported to onError as a MarketError and also
 * returned as LoadResult.Error, while cancellation is rethrown untouched.
 */
package com.raltenex.rootless_store.data.market.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.raltenex.rootless_store.data.market.remote.api.PluginMarketAPI
import com.raltenex.rootless_store.domain.market.error.MarketError
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pages of a source's plugins and environments keyed by page number, from 1.
 */
class PluginPagingSource(
    private val api: PluginMarketAPI,
    private val pluginSourceUri: String,
    private val accessToken: String?,
    private val onError: suspend (MarketError) -> Unit
) : PagingSource<Int, ModuleManifestCollection>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ModuleManifestCollection> {
        // A null key comes on the first load or on a refresh with no anchor, and both start at
        // page 1.
        val page = params.key ?: 1

        return try {
            val pluginPageResponseDTO = api.getPluginPage(
                pluginSourceUri = pluginSourceUri,
                page = page,
                limit = params.loadSize,
                accessToken = accessToken
            )

            // Example: page 1 with hasMore true gives prevKey null and nextKey 2. Page 3 with
            // hasMore false gives prevKey 2 and nextKey null.
            LoadResult.Page(
                data = pluginPageResponseDTO.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (pluginPageResponseDTO.meta.hasMore) page + 1 else null
            )
        } catch (e: CancellationException) {
            // Caught first so that a cancelled load ends the coroutine instead of being reported
            // as a market error.
            throw e
        } catch (e: Exception) {
            onError(
                MarketError(
                    errorMessage = e.message ?: e.toString(),
                    errorCause = e::class.simpleName ?: "Market error",
                    errorCompanion = pluginSourceUri
                )
            )
            LoadResult.Error(e)
        }
    }

    /**
     * Recovers the number of the page nearest the anchor from its neighbours. For example, prevKey
     * 2 gives 3; on page 1, where prevKey is null, nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ModuleManifestCollection>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
}
