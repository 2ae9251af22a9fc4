/*
 * Collects executeOutputList as Compose state. Each change recomposes the column, and an effect
 * keyed on the list size jumps to the last item.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel

/**
 * The output of a plugin run, line by line as it comes, error output in the error colour; the
 * newest line is kept in view.
 */
@Composable
fun ExecuteScreen(
    contentPadding: PaddingValues,
    executeScreenViewModel: RootLessStoreExecuteScreenViewModel
) {
    val executeOutputList by executeScreenViewModel.executeOutputList.collectAsState()
    val lazyColumnState = rememberLazyListState()
    // Keyed on size rather than on the list, so the effect restarts only when lines are added or
    // removed. For example, growing from 3 to 4 lines jumps to index 3, while replacing lines at
    // the same size does not scroll.
    LaunchedEffect(executeOutputList.size) {
        // The empty check avoids scrolling to a lastIndex of -1; scrollToItem jumps without
        // animation.
        if (executeOutputList.isNotEmpty()) lazyColumnState.scrollToItem(executeOutputList.lastIndex)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(contentPadding).padding(horizontal = 16.dp),
        state = lazyColumnState
    ) {
        // No item key is given, so rows are identified by their position.
        items(executeOutputList) { executeResult ->
            Text(
                text = executeResult.content,
                fontFamily = FontFamily.Monospace,
                color = if (executeResult.resulTag == ResultTag.Error) MaterialTheme.colorScheme.error
                else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
