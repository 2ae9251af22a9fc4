/*
 * Stateless Compose building blocks for a setup screen: an introduction card that has only fixed
 * text, a step card whose round button runs a caller action and shows whether that step is done,
 * and a bottom sheet with a check mark, a title, countdown text and two buttons. None of them
 * keeps state. Every value shown (step label, title, done flag, remaining seconds) comes from the
 * caller, and every tap goes out through a callback. The calling screen therefore decides the
 * order of steps, when the sheet appears and how the countdown advances. The countdown text is
 * formatted with icuString, and all other text comes from string resources.
 */
package com.raltenex.rootless_store.ui.components.shizukuAdbScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.core.i18n.icuString

/**
 * Only groups the composables under one name; it has no fields, so it shares no state between
 * them.
 */
object ShizukuAdbScreenNecessaryComponents {
    @Composable
    fun ShizukuAdbScreenOverviewCard() {
        // Takes no parameters because its title and body come straight from string resources; it
        // stretches to the parent's width.
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth(),
            elevation = CardDefaults.cardElevation()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.shizuku_adb_screen_overview_card_title),
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(R.string.shizuku_adb_screen_overview_card_content),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * targetStatus only picks the button icon: true shows the check mark and false shows the play
     * arrow. The button stays enabled in both cases, so onClick can fire again after a step is
     * marked done, and the caller decides what a repeat tap does.
     */
    @Composable
    fun ShizukuAdbScreenActionCard(
        step: String,
        title: String,
        description: String,
        targetStatus: Boolean,
        onClick: () -> Unit
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainer
            ),
            elevation = CardDefaults.cardElevation()
        ) {
            // The spacedBy(12.dp) here has no visible effect, because this Column has a single
            // child; the inner Column's spacers set the gaps instead.
            Column(
                modifier = Modifier
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The fixed 60dp height keeps the header row the same height on every card,
                    // whatever the title text is. SpaceBetween pushes the label column to the
                    // start and the button to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The step label sits above the title in the primary color, so the
                            // caller passes it already formatted, for example a step number
                            // string.
                            Text(
                                text = step,
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelMedium
                            )
                            Text(
                                text = title,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                        // Zero content padding on a 48dp button leaves room for the 24dp icon to
                        // sit centered; the default button padding would squeeze it.
                        Button(
                            onClick = onClick,
                            modifier = Modifier.size(48.dp),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Icon(
                                painter = if (targetStatus) {
                                    painterResource(R.drawable.material_symbols_check)
                                } else {
                                    painterResource(R.drawable.material_symbols_play_arrow)
                                },
                                contentDescription = stringResource(R.string.shizuku_adb_screen_action_card_start_content_description),
                                modifier = Modifier
                                    .size(24.dp)
                            )
                        }
                    }
                    // This spacer, the divider and the spacer below separate the header from the
                    // description by 15dp on each side of the divider line, 30dp of space in
                    // total.
                    Spacer(modifier = Modifier.height(15.dp))
                    HorizontalDivider(
                        modifier = Modifier
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

    /**
     * The sheet does not count down by itself. The caller must lower remainderTime and recompose,
     * for example 3, then 2, then 1. Swiping the sheet away or tapping outside it calls
     * onDismissRequest, while the two buttons call their own callbacks. None of these hides the
     * sheet here; it stays shown until the caller stops composing it.
     */
    @Composable
    fun ShizukuAdbScreenModelSheet(
        remainderTime: Int,
        onDismissRequest: () -> Unit,
        onCloseButtonClick: () -> Unit,
        onReturnButtonClick: () -> Unit
    ) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(
                        top = 8.dp,
                        bottom = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // clip comes before background so that the primaryContainer fill is drawn inside
                // the circle rather than as a square.
                Box(
                    modifier = Modifier
                        .size(84.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    contentAlignment = Alignment.Center
                ) {
                    // The null content description marks the icon as decorative, since the title
                    // text below carries the meaning.
                    Icon(
                        painter = painterResource(R.drawable.material_symbols_check),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp),
                        tint = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.shizuku_adb_screen_bottom_sheet_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                // icuString receives the count under the key "second", so the resource pattern
                // reads the number by that name. A remainderTime of 5 is passed as 5; the number
                // is not turned into text here.
                Text(
                    text = icuString(
                        R.string.shizuku_adb_screen_bottom_sheet_countdown_context,
                        mapOf("second" to remainderTime)
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Each button has weight 1f, so the two share the row's width equally after the
                // 12dp gap between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping the close button calls only onCloseButtonClick, not
                    // onDismissRequest. A caller that treats both as closing the sheet must handle
                    // both callbacks.
                    OutlinedButton(
                        onClick = { onCloseButtonClick() },
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.shizuku_adb_screen_bottom_sheet_close_button),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    Button(
                        onClick = { onReturnButtonClick() },
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // onPrimary keeps the label readable against the filled button's primary
                        // background, while the outlined button above uses onSurface.
                        Text(
                            text = stringResource(R.string.shizuku_adb_screen_bottom_sheet_return_button),
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                }
            }
        }
    }
}
