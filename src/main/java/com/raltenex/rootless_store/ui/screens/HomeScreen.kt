/*
 * Builds the home page from two view-model flows: hosterStatus feeds the status board and
 * latestVersionTag feeds the optional update banner. A local flag controls the execute-context
 * dialog. Each of the dialog's three buttons calls the matching view-model method (cancel, confirm
 * or revert the selected execute context) and then closes the dialog; the dialog also receives the
 * view model itself.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.raltenex.rootless_store.components.homeScreen.HomeScreenContextSwitchDialog
import com.raltenex.rootless_store.components.homeScreen.RootlessStoreHosterStatusBoard
import com.raltenex.rootless_store.ui.components.homeScreen.HowToDevelopRootlessStorePlugin
import com.raltenex.rootless_store.ui.components.homeScreen.RootLessStoreVersionTagContainer
import com.raltenex.rootless_store.ui.components.homeScreen.RootlessStoreUpdateBanner
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel

/**
 * Home screen: the update banner (the latest release while auto-update is on), the version card, the
 * device status board and the plugin guide card. Tapping the overall chip opens the execute-context
 * chooser; a long press opens the Shizuku screen.
 */
@Composable
fun HomeScreen(
    contentPadding: PaddingValues,
    navigateToSubActivity: () -> Unit,
    homeScreenViewModel: RootLessStoreHomeScreenViewModel = hiltViewModel(),
) {
    val hosterStatus by homeScreenViewModel.hosterStatus.collectAsState()
    val latestVersionTag by homeScreenViewModel.latestVersionTag.collectAsState()
    // rememberSaveable keeps the dialog open across configuration changes.
    var contextSwitchDialogStatus by rememberSaveable { mutableStateOf(false) }

    // Modifier order matters: contentPadding applies outside the scroll area, while the 16 dp
    // padding sits inside it and scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No banner is drawn while latestVersionTag is null.
        latestVersionTag?.let {
            RootlessStoreUpdateBanner(modifier = Modifier.fillMaxWidth(), latestVersionTag = it)
        }
        RootLessStoreVersionTagContainer()
        // The chip callbacks only set local state or navigate; no view-model call happens until a
        // dialog button is pressed.
        RootlessStoreHosterStatusBoard(
            hosterStatus = hosterStatus,
            onChipClick = { contextSwitchDialogStatus = true },
            onChipLongClick = navigateToSubActivity
        )
        HowToDevelopRootlessStorePlugin()
    }

    // Placed outside the Column, so the dialog is unaffected by its scrolling and padding.
    if (contextSwitchDialogStatus) {
        // Every button closes the dialog after its view-model call, so the flag cannot stay set
        // after a choice.
        HomeScreenContextSwitchDialog(
            onDismissButtonClick = {
                homeScreenViewModel.cancelExecuteContextSelected()
                contextSwitchDialogStatus = false
            },
            onConfirmButtonClick = {
                homeScreenViewModel.confirmExecuteContextSelected()
                contextSwitchDialogStatus = false
            },
            onRevertButtonClick = {
                homeScreenViewModel.revertExecuteContextSelected()
                contextSwitchDialogStatus = false
            },
            homeScreenViewModel = homeScreenViewModel
        )
    }
}
