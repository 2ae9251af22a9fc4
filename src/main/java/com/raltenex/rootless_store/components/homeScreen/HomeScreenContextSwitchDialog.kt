/*
 * Shows a dialog for picking an execute context among LIMITED, ADB and ROOT, with ADB and ROOT
 * usable only while the view model's matching status flows report true. Tapping a row writes the
 * choice straight to the view model. The Confirm, Revert and Cancel buttons only call back to the
 * caller. Each recomposition rebuilds the option specs from the collected states, and the private
 * row composable draws each spec as a list item with a radio button.
 */
package com.raltenex.rootless_store.components.homeScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel

@Composable
fun HomeScreenContextSwitchDialog(
    onDismissButtonClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onRevertButtonClick: () -> Unit,
    homeScreenViewModel: RootLessStoreHomeScreenViewModel
) {

    // Collecting these flows as state recomposes the dialog whenever availability or the selection
    // changes, so the specs below always carry the latest canUse values.
    val adbStatus by homeScreenViewModel.adbStatus.collectAsState()
    val rootStatus by homeScreenViewModel.rootStatus.collectAsState()
    val currentSelected by homeScreenViewModel.currentExecuteContextSelected.collectAsState()

    // The list's order fixes the rows' top-to-bottom order. LIMITED passes a literal true, so at
    // least one context can always be chosen.
    val HomeScreenContextSwitchDialogRenderingList = listOf(
        HomeScreenContextSwitchDialogSpec(
            HosterOverallStatus.LIMITED,
            R.drawable.material_symbols_disabled,
            "LIMITED",
            true
        ),
        HomeScreenContextSwitchDialogSpec(
            HosterOverallStatus.ADB,
            R.drawable.material_symbols_adb,
            "ADB",
            adbStatus
        ),
        HomeScreenContextSwitchDialogSpec(
            HosterOverallStatus.ROOTD,
            R.drawable.material_symbols_cyclone,
            "ROOT",
            rootStatus
        )
    )

    // Tapping outside or pressing back calls the same callback as Cancel, so the caller cannot
    // tell those two apart.
    AlertDialog(
        onDismissRequest = onDismissButtonClick,
        confirmButton = {
            TextButton(
                onClick = { onConfirmButtonClick() },
                content = { Text("Confirm") }
            )
        },
        dismissButton = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Revert and Cancel share the dismiss slot inside one Row, so Revert sits to the
                // left of Cancel, and Confirm sits apart from both.
                TextButton(
                    onClick = { onRevertButtonClick() },
                    colors = ButtonDefaults.textButtonColors(contentColor = Color.Red),
                    content = { Text("Revert") }
                )
                TextButton(
                    onClick = { onDismissButtonClick() },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                    ),
                    content = { Text("Cancel") }
                )
            }
        },
        title = {
            Text("Execute Context")
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Inside the click lambda below, `it` still refers to this forEach's spec, because
                // that lambda declares no parameter of its own. Each row therefore sets its own
                // option.
                HomeScreenContextSwitchDialogRenderingList.forEach {
                    // Selecting a row changes the view model's value at once, before Confirm is
                    // pressed. For example, tapping ADB marks that row as selected even if the
                    // dialog is then cancelled.
                    HomeScreenContextSwitchDialogItem(
                        currentSelected.name,
                        { homeScreenViewModel.setCurrentExecuteContextSelected(it.option) },
                        it
                    )
                }
            }
        }
    )
}

@Composable
private fun HomeScreenContextSwitchDialogItem(
    currentSelected: String,
    onClick: () -> Unit,
    homeScreenContextSwitchDialogSpec: HomeScreenContextSwitchDialogSpec
) {
    // Disabled rows keep the dialog's container colour so unavailable contexts do not stand out as
    // differently coloured blocks; only their content is dimmed. material3 1.4.0's ListItem has no
    // enabled state, so the row's click goes through clickable and the dimmed colours are picked here.
    val colors = ListItemDefaults.colors(containerColor = AlertDialogDefaults.containerColor)
    // The row's clickable and the radio button both call the same onClick, and both are gated by
    // canUse. For example, if rootStatus is false, taps on the ROOT row are ignored. If ROOTD is
    // already the current selection, though, its radio still shows as selected, just disabled.
    ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = homeScreenContextSwitchDialogSpec.canUse, onClick = { onClick() }),
        colors = if (homeScreenContextSwitchDialogSpec.canUse) colors else colors.copy(
            headlineColor = colors.disabledHeadlineColor,
            leadingIconColor = colors.disabledLeadingIconColor
        ),
        leadingContent = {
            Icon(
                painter = painterResource(homeScreenContextSwitchDialogSpec.iconResource),
                contentDescription = null
            )
        },
        trailingContent = {
            RadioButton(
                // compare against the option's enum name, since the label differs for ROOTD
                selected = currentSelected == homeScreenContextSwitchDialogSpec.option.name,
                onClick = { onClick() },
                enabled = homeScreenContextSwitchDialogSpec.canUse
            )
        },
        headlineContent = {
            Text(homeScreenContextSwitchDialogSpec.content)
        }
    )
}
