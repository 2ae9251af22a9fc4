/*
 * Shows the code brick desktop as a staggered grid and coordinates its dialogs: the editor, the
 * execution result, the per-brick settings and a plugin install prompt. Brick data and dialog
 * visibility come from the ViewModel's state flows, and every user action goes back to the
 * ViewModel. The install prompt is the one exception, since it runs on local state that the
 * settings dialog hands off to. The column count is worked out from the container width by
 * resolveCodeBrickGridCount. Each grid cell can switch between its normal preview and a share
 * preview of the same size.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.raltenex.rootless_store.domain.codebrick.model.CodeBrickConfig
import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.ui.R
import com.raltenex.rootless_store.ui.components.codeBrickScreen.CodeBrickEditor
import com.raltenex.rootless_store.ui.components.codeBrickScreen.CodeBrickExecutionResultDialog
import com.raltenex.rootless_store.ui.components.codeBrickScreen.CodeBrickPreviewer
import com.raltenex.rootless_store.ui.components.codeBrickScreen.CodeBrickSetting
import com.raltenex.rootless_store.ui.components.codeBrickScreen.CodeBrickSharePreviewer
import com.raltenex.rootless_store.ui.model.RootlessStoreCodeBrickViewModel

// 代码砖主界面，负责把桌面代码砖网格、编辑弹窗、执行结果弹窗和插件安装入口串起来
@Composable
fun CodeBrickScreen(
    // 页面安全区域
    contentPaddingValues: PaddingValues,
    // 代码砖 ViewModel
    codeBrickViewModel: RootlessStoreCodeBrickViewModel = hiltViewModel(),
    // 点击空白区时顺带关闭外层创建面板
    onDismissCreationMenu: () -> Unit = {}
) {
    // collectAsState makes the screen recompose on every new list emitted by the ViewModel, so
    // adding, updating or deleting a brick redraws the grid without any manual refresh.
    val codeBricks by codeBrickViewModel.codeBricks.collectAsState()
    // A single UI state object carries the visibility flags, the selected brick and the execution
    // output lines for all three ViewModel-driven dialogs.
    val uiState by codeBrickViewModel.codeBrickScreenUiState.collectAsState()
    // The density is captured once here because the grid items need it to convert the pixel size
    // reported by a preview into dp.
    val density = LocalDensity.current
    
    // 插件安装对话框状态
    var showInstallDialog by remember { mutableStateOf(false) }
    // This is separate from uiState.selectedCodeBrick. The settings dialog's install callback
    // copies the brick here so the install prompt can still use it after the settings dialog is
    // hidden.
    var selectedCodeBrick by remember { mutableStateOf<CodeBrickConfig?>(null) }
    
    // 安装对话框
    if (showInstallDialog && selectedCodeBrick != null) {
        // Both buttons install the same brick, the confirm button as OneTime and the dismiss
        // button as Daemon. Dismissing the dialog clears the local state without installing. Each
        // button also clears the local state and calls hideCodeBrickSettings.
        AlertDialog(
            onDismissRequest = { 
                showInstallDialog = false
                selectedCodeBrick = null
            },
            title = {
            },
            text = {
            },
            confirmButton = {
                Button(
                    onClick = {
                        selectedCodeBrick?.let { codeBrick ->
                            codeBrickViewModel.installPluginFromCodeBrick(codeBrick, PluginRunModel.OneTime)
                        }
                        showInstallDialog = false
                        selectedCodeBrick = null
                        codeBrickViewModel.hideCodeBrickSettings()
                    }
                ) {
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        selectedCodeBrick?.let { codeBrick ->
                            codeBrickViewModel.installPluginFromCodeBrick(codeBrick, PluginRunModel.Daemon)
                        }
                        showInstallDialog = false
                        selectedCodeBrick = null
                        codeBrickViewModel.hideCodeBrickSettings()
                    }
                ) {
                }
            }
        )
    }
    
    // The else-if chain shows at most one of these three dialogs per composition. If several flags
    // are true, the editor wins, then the execution result, then settings.
    if (uiState.isCodeBrickEditorVisible) {
        CodeBrickEditor(
            onDismissRequest = { codeBrickViewModel.setCodeBrickEditorVisible(false) },
            onConfirm = { codeBrickViewModel.setCodeBrickEditorVisible(false) },
            onCreateCodeBrickRequest = { title, content, context, size ->
                codeBrickViewModel.addCodeBrick(title, content, context, size)
                codeBrickViewModel.setCodeBrickEditorVisible(false)
            }
        )
    } else if (uiState.isExecutionResultVisible) {
        // Method references are passed straight through, so the callback types of this dialog must
        // match the parameter type of setExecutionResultVisible.
        CodeBrickExecutionResultDialog(
            executionOutput = uiState.executionOutputLines,
            onCloseRequest = codeBrickViewModel::setExecutionResultVisible,
            onDismissRequest = codeBrickViewModel::setExecutionResultVisible
        )
    } else if (uiState.isCodeBrickSettingsVisible) {
        // The update callback passes the old config along with the edited fields so the ViewModel
        // can match the brick being replaced.
        CodeBrickSetting(
            codeBrickConfig = uiState.selectedCodeBrick,
            onDismissRequest = { codeBrickViewModel.hideCodeBrickSettings() },
            onCancelRequest = { codeBrickViewModel.hideCodeBrickSettings() },
            onConfirmRequest = { title, content, context, size, oldCodeBrickConfig ->
                codeBrickViewModel.updateCodeBrick(title, content, context, size, oldCodeBrickConfig)
                codeBrickViewModel.hideCodeBrickSettings()
            },
            onInstallRequest = { codeBrickConfig ->
                selectedCodeBrick = codeBrickConfig
                showInstallDialog = true
                codeBrickViewModel.hideCodeBrickSettings()
            }
        )
    }
    
    // BoxWithConstraints is used so that maxWidth, the width left after the safe-area padding, is
    // available to choose the number of columns.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPaddingValues)
    ) {
        // 根据当前容器宽度动态决定代码砖网格列数
        val codeBrickGridCount = remember(maxWidth) {
            // The calculation is remembered with maxWidth as its key, so it reruns only when the
            // width changes, for example on rotation. The 10.dp passed here has to match the
            // grid's contentPadding below, or the estimate will not fit the real layout.
            resolveCodeBrickGridCount(
                // 当前内容区域宽度
                containerWidth = maxWidth,
                // 网格左右留白
                contentPaddingValues = 10.dp
            )
        }
        
        // An empty list shows a centred placeholder instead of a grid. This is also the only path
        // that never builds the grid.
        if (codeBricks.isEmpty()) {
            // With indication set to null, a tap on empty space gives no ripple and only dismisses
            // the outer creation menu. The grid branch does the same.
            val emptyStateInteractionSource = remember { MutableInteractionSource() }
            
            // 空状态时整个区域都承接一次空白点击
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = emptyStateInteractionSource,
                        indication = null
                    ) { onDismissCreationMenu() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.material_symbols_brick),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                )
                
                Text(
                    text = stringResource(R.string.code_brick_screen_empty_state_message),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        } else {
            // The grid background is clickable as well, so taps between bricks also close the
            // creation menu. Taps on a brick are expected to be handled by the brick's own
            // components.
            val gridBackgroundInteractionSource = remember { MutableInteractionSource() }
            
            // 用瀑布流方式承载不同尺寸的代码砖
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(codeBrickGridCount),
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = gridBackgroundInteractionSource,
                        indication = null
                    ) { onDismissCreationMenu() },
                contentPadding = PaddingValues(10.dp),
                // 纵向间距
                verticalItemSpacing = 10.dp,
                // 横向间距
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
            ) {
                // 每个节点都是一个可执行的代码砖摘要
                itemsIndexed(codeBricks) { _, codeBrickConfig ->
                    var showCodeBrickSharePreviewer by remember { mutableStateOf(false) }
                    // This starts at IntSize.Zero and is filled in only when CodeBrickPreviewer
                    // reports its measured pixel size. A share preview opened before that report
                    // would be sized 0×0.
                    var codeBrickSize by remember { mutableStateOf(IntSize.Zero) }
                    
                    // 在桌面代码砖和分享预览之间切换
                    if (showCodeBrickSharePreviewer) {
                        // Each pixel dimension is converted to dp so the share preview takes
                        // exactly the space the normal preview had, and the staggered layout does
                        // not jump.
                        CodeBrickSharePreviewer(
                            modifier = Modifier.size(with(density) { codeBrickSize.width.toDp() }, with(density) { codeBrickSize.height.toDp() }),
                            codeBrickConfig = codeBrickConfig,
                            onPostCodeBrickToken = { codeBrickViewModel.postCodeBrickToken(it) },
                            onDismissRequest = { showCodeBrickSharePreviewer = false }
                        )
                    } else {
                        // The post request toggles the flag, swapping this cell to the share
                        // preview. The share preview's dismiss callback sets the flag back to
                        // false.
                        CodeBrickPreviewer(
                            codeBrickConfig = codeBrickConfig,
                            onExecuteRequest = { codeBrickViewModel.executeCodeBrick(it) },
                            onEditRequest = { codeBrickViewModel.showCodeBrickSettings(codeBrickConfig) },
                            onDeleteRequest = { codeBrickViewModel.deleteCodeBrick(it) },
                            onPostRequest = { showCodeBrickSharePreviewer = !showCodeBrickSharePreviewer },
                            onRequestCodeBrickSize = { codeBrickSize = it }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Picks the column count by fitting as many maximum-width columns as possible, then adding one
 * more when the leftover space can hold a minimum-width column. The result is clamped to
 * minColumns..maxColumns, so it is never below 2 with the defaults. The spacing and padding values
 * must match those the grid actually uses.
 */
private fun resolveCodeBrickGridCount(
    // 当前容器宽度
    containerWidth: Dp,
    // 桌面网格左右边距
    contentPaddingValues: Dp,
    // 单个代码砖最小宽度
    minItemWidth: Dp = 150.dp,
    // 单个代码砖最大宽度
    maxItemWidth: Dp = 200.dp,
    // 横向间距
    horizontalSpacing: Dp = 8.dp,
    // 代码砖网格允许的最小列数
    minColumns: Int = 2,
    // 代码砖网格允许的最大列数
    maxColumns: Int = 100
): Int {
    // 先算出去掉边距后的可用宽度
    val availableWidth = containerWidth - contentPaddingValues * 2f

    // The spacing is added to both sides because n columns need only n−1 gaps. For example, 800dp
    // minus 2×10dp gives 780dp, and (780+8)/(200+8) = 3.78, which truncates to 3.
    var columns = ((availableWidth + horizontalSpacing) / (maxItemWidth + horizontalSpacing)).toInt()
        .coerceAtLeast(1)

    // For 3 columns this is 3×200 + 2×8 = 616dp, so 780 − 616 leaves 164dp remaining.
    val widthNeeded = maxItemWidth * columns + horizontalSpacing * (columns - 1)
    //剩余宽度
    val remainingWidth = availableWidth - widthNeeded
    // A new column also needs one more gap, so the threshold is 150 + 8 = 158dp. In the example,
    // 164 ≥ 158 raises the count from 3 to 4 columns. At most one column is ever added here.
    val minColumnWidth = minItemWidth + horizontalSpacing
    val hasExtraSpace = remainingWidth >= minColumnWidth
    if (hasExtraSpace) {columns += 1}

    // For a 400dp container the earlier steps already give 2 (1 column plus 1 extra). The lower
    // bound matters on narrower widths, where only 1 column would otherwise remain.
    return columns.coerceIn(minColumns, maxColumns)
}
