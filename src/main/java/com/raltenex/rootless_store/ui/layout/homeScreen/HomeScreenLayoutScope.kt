/*
 * Carries the preferred item width and turns it into a width modifier, chained onto a given
 * modifier or onto a fresh one.
 */
package com.raltenex.rootless_store.ui.layout.homeScreen

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class HomeScreenLayoutScope(
  val preferWidth: Dp
) {
  fun resolveBasicWidthModifier(modifier: Modifier? = null): Modifier = modifier?.width(preferWidth) ?: Modifier.width(preferWidth)
}
