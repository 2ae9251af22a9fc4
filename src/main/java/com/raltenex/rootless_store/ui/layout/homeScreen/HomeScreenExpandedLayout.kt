/*
 * Arranges home screen items in a FlowColumn, which stacks them top to bottom and wraps into new
 * columns with 10 dp gaps both ways. Content runs inside a HomeScreenLayoutScope that carries
 * preferWidth, so children can size themselves to one shared width. Horizontal padding comes from
 * spacers placed before and after the content.
 */
package com.raltenex.rootless_store.ui.layout.homeScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun HomeScreenExpandedLayout(
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(horizontal = 2.dp),
  preferWidth: Dp = 345.dp,
  content: @Composable HomeScreenLayoutScope.() -> Unit = emptyHomeScreenContent
) {
  FlowColumn(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp)
  ) {
    // With LayoutDirection.Ltr fixed, start padding always means left. The spacer fills the column
    // height, so the following content moves into the next column.
    Spacer(modifier = Modifier.fillMaxHeight().width(contentPadding.calculateStartPadding(LayoutDirection.Ltr)))

    // A new scope is built on every composition and content is invoked as an extension on it.
    HomeScreenLayoutScope(preferWidth)
      .content()

    Spacer(modifier = Modifier.fillMaxHeight().width(contentPadding.calculateEndPadding(LayoutDirection.Ltr)))
  }
}

@Composable
@Preview
private fun _preview_() {
  HomeScreenExpandedLayout(
    contentPadding = PaddingValues(16.dp)
  )
}
