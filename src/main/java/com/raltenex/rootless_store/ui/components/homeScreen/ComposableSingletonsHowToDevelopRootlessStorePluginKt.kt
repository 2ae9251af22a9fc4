/*
 * Lays out a card's contents: a column padded by 30dp, holding one row with a round icon badge, a
 * 20dp gap, and a headline stacked over a supporting line. The lambda has a ColumnScope receiver,
 * so it only runs inside a column-scoped container. The icon and text come from app resources, and
 * the colours and type styles come from MaterialTheme.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R

/** Synthetic singleton holding composables for [HowToDevelopRootlessStorePlugin]. */
public object `ComposableSingletons$HowToDevelopRootlessStorePluginKt` {
  /**
   * A capture-free lambda, so the compiler keeps one instance shared by every composition.
   */
  internal val `lambda$30655067`: @Composable ColumnScope.() -> Unit =
    {
      Column(
        Modifier.padding(30.dp),
        Arrangement.Top,
        Alignment.Start,
      ) {
        // Centring vertically lines the 40dp badge up with the middle of the two-line text block.
        Row(
          Modifier.fillMaxWidth(),
          Arrangement.Start,
          Alignment.CenterVertically,
        ) {
          // Modifier order matters here. Clipping comes first so the background fills only the
          // circle. The size is set before the padding, so the drawable gets 40 - 2×7 = 26dp
          // inside the badge.
          Icon(
            painterResource(R.drawable.outline_construction_24),
            stringResource(R.string.home_screen_how_to_develop_rootless_store_plugin_icon_content_description),
            Modifier.clip(CircleShape).background(MaterialTheme.colorScheme.secondaryFixed).size(40.dp).padding(7.dp),
            MaterialTheme.colorScheme.onSecondaryFixed,
          )
          Spacer(Modifier.width(20.dp))
          // This inner column keeps the headline and supporting line start-aligned with each
          // other.
          Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
          ) {
            Text(stringResource(R.string.home_screen_how_to_develop_rootless_store_plugin_headline), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.home_screen_how_to_develop_rootless_store_plugin_supporting), style = MaterialTheme.typography.labelSmall)
          }
        }
      }
    }

}
