/*
 * Renders the plugin source list and two authentication overlays, all driven by state flows in
 * RootLessStoreSourceScreenViewModel. Each flow is collected with collectAsState, so a new value
 * from the view model recomposes the screen. User actions go back to the view model: dismissing
 * either overlay calls cancelSourceAuthentication, and submitting credentials calls
 * addOneSourceByAuthentication. Tapping a row is the only path that leaves the screen, through the
 * navigateToMarketScreen callback.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.components.sourcesScreen.SourceScreenListItem
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.ui.components.sourcesScreen.SourceScreenAlertDialog
import com.raltenex.rootless_store.ui.components.sourcesScreen.SourceScreenAuthenticationModalBottomSheet
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel

/**
 * Lists the plugin sources from the view model and shows the authentication dialog and bottom
 * sheet while their state flows are true; tapping a row hands that source to navigateToMarketScreen.
 */
@Composable
fun SourceScreen(
    contentPadding: PaddingValues,
    sourceScreenViewModel: RootLessStoreSourceScreenViewModel,
    navigateToMarketScreen: (PluginSourceInfo) -> Unit,
) {
    // 获得要显示的源列表
    val pluginSourceList by sourceScreenViewModel.sourceList.collectAsState()

    // The screen collects this flag once and passes the same value to every row, so the delete
    // buttons appear or hide on all rows together.
    val sourceScreenLeadingDeleteButtonStatus by sourceScreenViewModel.deleterShowStatus.collectAsState()

    // The bottom sheet and the alert dialog each have their own flag and are checked separately,
    // so both can be on screen at once if both flows are true.
    val authenticationBottomSheetShowStatus by
        sourceScreenViewModel.authenticationBottomSheetShowStatus.collectAsState()

    val authenticationAlertDialogShowStatus by
        sourceScreenViewModel.authenticationAlertDialogShowStatus.collectAsState()

    //认证弹窗
    if (authenticationAlertDialogShowStatus) {
        // Dismissing the dialog and pressing its cancel action both call the same view model
        // method, so the two ways out leave the same state.
        SourceScreenAlertDialog(
            onDismissRequest = sourceScreenViewModel::cancelSourceAuthentication,
            onStartAuthentication = sourceScreenViewModel::startSourceAuthentication,
            onCancelAuthentication = sourceScreenViewModel::cancelSourceAuthentication,
        )
    }

    //认证底部栏
    if (authenticationBottomSheetShowStatus) {
        // Cancelling and closing the sheet both call cancelSourceAuthentication. The user name and
        // password go straight to the view model without being checked here.
        SourceScreenAuthenticationModalBottomSheet(
            cancelSourceAuthentication = sourceScreenViewModel::cancelSourceAuthentication,
            closeModalBottomSheet = sourceScreenViewModel::cancelSourceAuthentication,
            authentication = {
                    userName,
                    passWord,
                ->
                sourceScreenViewModel.addOneSourceByAuthentication(
                    userName,
                    passWord
                )
            },
        )
    }

    // The padding modifiers apply in order. The 16.dp horizontal inset is added inside the
    // contentPadding, so it stacks on top of any horizontal padding the caller passes.
    Box(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {

        // 使用 Surface 容器封装 LazyColumn
        Surface(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large)
        ) {
            // The clip on the surrounding Surface rounds the list's outer corners to the theme's
            // large shape. Rows scrolling under those corners are cut along that shape.
            LazyColumn {
                // Each row's click handler captures its own pluginSource, so the source passed to
                // navigation is the one that row displays.
                itemsIndexed(pluginSourceList) { index, pluginSource ->
                    SourceScreenListItem(
                        sourceScreenLeadingDeleteButtonStatus = sourceScreenLeadingDeleteButtonStatus,
                        pluginSourceInfo = pluginSource,
                        sourceScreenViewModel = sourceScreenViewModel,
                        onListItemClick = {
                            navigateToMarketScreen(pluginSource)
                        },
                    )
                }
            }
        }
    }
}
