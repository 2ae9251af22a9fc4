/*
 * Holds the fixed composable slot contents for the execute screen's top app bar: three icons for
 * stop, share and back, plus the title text. Each is kept as a field of a single object, so the
 * same lambda instance is reused across recompositions instead of being rebuilt. Every label is
 * read from a string resource at composition time, so it follows the current locale.
 */
package com.raltenex.rootless_store.ui.components.executeScreen

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.raltenex.rootless_store.R

object ComposableSingletonsExecuteScreenNecessaryComponentsKt {
  /**
   * Stop-action icon, whose content description lets screen readers announce the button.
   */
  internal val lambda_1682792974: @Composable () -> Unit =
      {
            Icon(
                painter = painterResource(id = R.drawable.material_symbols_disabled),
                contentDescription =
                    stringResource(
                        id = R.string.execute_screen_top_app_bar_stop_content_description),
            )
          }

  /**
   * Share-action icon, using the iOS-style share symbol drawable.
   */
  internal val lambda_326002985: @Composable () -> Unit =
      {
            Icon(
                painter = painterResource(id = R.drawable.material_symbols_ios_share),
                contentDescription =
                    stringResource(
                        id = R.string.execute_screen_top_app_bar_share_content_description),
            )
          }

  /**
   * Title slot text for the top app bar.
   */
  internal val lambda_760032301: @Composable () -> Unit =
      {
            Text(text = stringResource(id = R.string.execute_screen_top_app_bar_title))
          }

  /**
   * Back-navigation icon, typically placed in the navigation slot.
   */
  internal val lambda_1039493709: @Composable () -> Unit =
      {
            Icon(
                painter = painterResource(id = R.drawable.material_symbols_arrow_back),
                contentDescription =
                    stringResource(
                        id = R.string.execute_screen_top_app_bar_back_content_description),
            )
          }
}
