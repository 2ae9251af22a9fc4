/*
 * Shows an overview card and two step cards whose state comes from the view model's
 * permissionStatus and userServiceStatus flows and whose buttons call requestShizukuPermission and
 * startShizukuUserService. Once userServiceStatus is true, an effect opens the model sheet and
 * lowers remainderTime by one each second, and the sheet displays the number. When the count
 * reaches zero, the hosting activity is finished only if the sheet is still open. The sheet's
 * return button finishes it at once.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.ui.components.shizukuAdbScreen.ShizukuAdbScreenNecessaryComponents
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel
import kotlinx.coroutines.delay

/**
 * Overview card and the two steps (grant the Shizuku permission, start the user service). Once the
 * user service runs, a sheet counts down and returns to the main screen.
 */
@Composable
fun ShizukuAdbScreen(
    contentPadding: PaddingValues,
    shizukuAdbScreenViewModel: RootlessStoreShizukuAdbScreenViewModel,
) {
    // May be null when no activity hosts the composition, and both finish calls are then skipped.
    val activity = LocalActivity.current
    val permissionStatus by shizukuAdbScreenViewModel.permissionStatus.collectAsState()
    val userServiceStatus by shizukuAdbScreenViewModel.userServiceStatus.collectAsState()
    // Opened by the effect below and closed by the sheet's dismiss or close callbacks; the effect
    // reads it once the count ends to decide whether to leave.
    var sheetVisible by remember { mutableStateOf(false) }
    // Remembered for the life of this composition and never reset here, so it counts down from 3
    // only once.
    var remainderTime by remember { mutableIntStateOf(RETURN_COUNTDOWN_SECONDS) }

    // Keyed on the status, so a change cancels a running countdown and starts the block again with
    // the new value.
    LaunchedEffect(userServiceStatus) {
        if (!userServiceStatus) return@LaunchedEffect
        sheetVisible = true
        // With 3 seconds, three one-second waits take remainderTime from 3 to 2, 1 and 0, and the
        // sheet recomposes with each value.
        while (remainderTime > 0) {
            delay(1000L)
            remainderTime--
        }
        if (sheetVisible) activity?.finish()
    }

    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(15.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        ShizukuAdbScreenNecessaryComponents.ShizukuAdbScreenOverviewCard()
        ShizukuAdbScreenNecessaryComponents.ShizukuAdbScreenActionCard(
            step = stringResource(R.string.shizuku_adb_screen_action_card_step_1_label),
            title = stringResource(R.string.shizuku_adb_screen_action_card_step_1_title),
            description = stringResource(R.string.shizuku_adb_screen_action_card_step_1_description),
            targetStatus = permissionStatus,
            onClick = shizukuAdbScreenViewModel::requestShizukuPermission
        )
        ShizukuAdbScreenNecessaryComponents.ShizukuAdbScreenActionCard(
            step = stringResource(R.string.shizuku_adb_screen_action_card_step_2_label),
            title = stringResource(R.string.shizuku_adb_screen_action_card_step_2_title),
            description = stringResource(R.string.shizuku_adb_screen_action_card_step_2_description),
            targetStatus = userServiceStatus,
            onClick = shizukuAdbScreenViewModel::startShizukuUserService
        )
    }

    // Dismissing and closing both only hide the sheet; the countdown coroutine still runs to zero
    // but then skips finish.
    if (sheetVisible) {
        ShizukuAdbScreenNecessaryComponents.ShizukuAdbScreenModelSheet(
            remainderTime = remainderTime,
            onDismissRequest = { sheetVisible = false },
            onCloseButtonClick = { sheetVisible = false },
            onReturnButtonClick = { activity?.finish() }
        )
    }
}

private const val RETURN_COUNTDOWN_SECONDS = 3
