/*
 * Hosts the app's single Compose shell: it gets the screen view models, keeps a Navigation3 back
 * stack that starts at HomeScreenKey, and picks the top bar, floating button and body from the
 * last key on that stack. Error events from the source, plugin and market view models all land in
 * one saveable slot, which drives an error dialog. Plugin archives arrive from an incoming intent
 * URI or from the document picker, and both paths call updateFileURI and then installPlugin on the
 * plugin view model, in that order. The bottom bar goes back to a key already on the stack, or
 * pushes a key that is not there yet.
 */
package com.raltenex.rootless_store.ui.screens

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.ui.NavDisplay
import com.raltenex.rootless_store.ShizukuActivity
import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.ui.navigation.interface_.RootlessNavigationKey
import com.raltenex.rootless_store.ui.navigation.model.ExecuteScreenKey
import com.raltenex.rootless_store.ui.navigation.model.HomeScreenKey
import com.raltenex.rootless_store.ui.navigation.model.MarketScreenKey
import com.raltenex.rootless_store.ui.navigation.model.PluginScreenKey
import com.raltenex.rootless_store.ui.navigation.model.SettingScreenKey
import com.raltenex.rootless_store.ui.navigation.model.ShellScreenKey
import com.raltenex.rootless_store.ui.navigation.model.SourceScreenKey
import com.raltenex.rootless_store.ui.navigation.model.ThirdPartyNotificationScreenKey
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.ui.components.executeScreen.executeScreenNecessaryComponents
import com.raltenex.rootless_store.ui.components.marketScreen.MarketScreenNecessaryComponents
import com.raltenex.rootless_store.ui.components.pluginsScreen.PluginScreenNecessaryComponents
import com.raltenex.rootless_store.ui.components.settingScreen.SettingScreenNecessaryComponents
import com.raltenex.rootless_store.ui.components.shellScreen.ShellScreenNecessaryComponents
import com.raltenex.rootless_store.ui.components.sourcesScreen.SourcesScreenNecessaryComponents
import com.raltenex.rootless_store.ui.components.startScreen.StartScreenErrorDialog
import com.raltenex.rootless_store.ui.components.startScreen.StartScreenNecessaryComponents
import com.raltenex.rootless_store.ui.components.startScreen.StartScreenRepositoryDialog
import com.raltenex.rootless_store.ui.components.thirdPartyNotificationScreen.ThirdPartyNotificationScreenNecessaryComponents
import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel
import com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel
import com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel
import com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel

/**
 * 启动屏幕的容器
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun RootlessStoreStartScreenContainer(
    pluginScreenViewModel: RootLessStorePluginScreenViewModel = hiltViewModel<RootLessStorePluginScreenViewModel>(),
    sourceScreenViewModel: RootLessStoreSourceScreenViewModel = hiltViewModel<RootLessStoreSourceScreenViewModel>(),
    fileIntentUri: Uri?,
    onHandlerEnded: () -> Unit
) {
    // These are made here rather than inside the screen entries so that one instance is shared
    // between a screen body and its top bar, or between two screens; the market view model, for
    // example, is filled by the SourceScreen callback and then read by MarketScreen.
    val marketScreenViewModel: RootLessStoreMarketScreenViewModel = hiltViewModel<RootLessStoreMarketScreenViewModel>()
    val shellScreenViewModel: RootLessStoreShellScreenViewModel = hiltViewModel<RootLessStoreShellScreenViewModel>()
    val thirdPartyNotificationScreenViewModel: RootLessStoreThirdPartyNotificationScreenViewModel = hiltViewModel()

    // collectAsState with no initial value is only defined on StateFlow, so both counts start from
    // the flows' current values and feed the badges in the top bars.
    val pluginInfoCount = pluginScreenViewModel.pluginInfoCount.collectAsState()
    val sourceCount = sourceScreenViewModel.sourceCount.collectAsState()

    // rememberNavBackStack keeps the stack across configuration changes; currentDestination is the
    // top key, and it would be null only if the stack were emptied.
    val navigationBackStack: NavBackStack<NavKey> = rememberNavBackStack(HomeScreenKey)
    val currentDestination = navigationBackStack.lastOrNull()
    // The market top bar reads this with !!, so it must be set before MarketScreenKey is shown,
    // which the SourceScreen callback does just before pushing that key.
    val currentPluginSource: State<PluginSourceInfo?> =
        marketScreenViewModel.currentPluginSource.collectAsState()

    /**
     * 为OpenDocument()注册一个回调
     */
    val openDocumentLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                // installPlugin takes no argument, so the URI has to be stored first; a null uri,
                // returned when the picker is cancelled, leaves the view model untouched.
                pluginScreenViewModel.updateFileURI(uri)
                pluginScreenViewModel.installPlugin()
            }
        }

    // The list state is hoisted here so the shell top bar's scroll buttons and ShellScreen's list
    // move the same list.
    val lazyColumnState = rememberLazyListState()
    val shellOutputList = shellScreenViewModel.shellOutputList.collectAsState()
    // Recomputed on every recomposition caused by the output list, so the scrollToLatest lambda
    // uses the current size; with 5 lines it scrolls to item 5.
    val totalListLength = shellOutputList.value.size

    // rememberSaveable keeps the dialog's open flag and the typed endpoint across configuration
    // changes; the text is not cleared after a confirm, so reopening the dialog shows the last
    // value.
    val alertDialogStatus = rememberSaveable { mutableStateOf(value = false) }
    val sourceDomainContent = rememberSaveable { mutableStateOf(value = "") }

    // One slot shared by all three event flows: a later event replaces an earlier one, and any
    // non-null value shows the error dialog.
    var sharedEvent by rememberSaveable { mutableStateOf<RootlessStoreError?>(value = null) }

    val context = LocalContext.current
    // The !! throws if there is no owner; the owner is needed to scope the execute view models
    // under per-plugin keys.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current!!

    // With the same owner and key, hiltViewModel returns the instance already stored, so the top
    // bar and the ExecuteScreen entry share one view model per plugin id; ExecuteScreenKey("p1",
    // …) gives both of them the instance stored under "p1".
    @Composable
    fun executeViewModelBuilder(pluginID: String): RootLessStoreExecuteScreenViewModel =
        hiltViewModel<RootLessStoreExecuteScreenViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            key = pluginID
        )

    /**
     * ExecuteScreen中需要在上下文中使用的ViewModel
     */
    val currentExecuteViewModel: RootLessStoreExecuteScreenViewModel = if (currentDestination is ExecuteScreenKey) {
        // The `is` check smart-casts currentDestination, which gives access to pluginId.
        executeViewModelBuilder(pluginID = currentDestination.pluginId)
    } else {
        // On any other destination the view model stored under the fixed key "abc" is used; this
        // is the instance whose abortPluginProcess is handed to the plugin screen.
        executeViewModelBuilder(pluginID = "abc")
    }

    /**
     * 处理错误事件
     */
    LaunchedEffect(key1 = 0) {
        // The key never changes, so each collector starts once when this composable enters
        // composition and is not restarted on recomposition; each of the three effects is
        // independent of the others.
        sourceScreenViewModel
            .sourceEvent
            .collect {
                sharedEvent = it
            }
    }

    LaunchedEffect(key1 = 1) {
        pluginScreenViewModel
            .pluginEvent
            .collect {
                sharedEvent = it
            }
    }

    LaunchedEffect(key1 = 2) {
        marketScreenViewModel
            .marketEvent
            .collect {
                sharedEvent = it
            }
    }

    /**
     * 处理外部app发来的intent
     */
    LaunchedEffect(fileIntentUri) {
        // Keyed on the URI, so each new URI runs this once and null does nothing; the plugin
        // screen is pushed, the install is started, and then onHandlerEnded lets the caller drop
        // the URI, which reruns the effect with null as a no-op.
        fileIntentUri?.let {
            navigationBackStack.add(PluginScreenKey)
            pluginScreenViewModel.updateFileURI(contentUri = it)
            pluginScreenViewModel.installPlugin()
            onHandlerEnded()
        }
    }

    /**
     * TopAppBar的ScrollBehavior
     */
    val scrollBehavior = when (currentDestination) {
        // These four screens get a collapsing top bar that stays collapsed until the list reaches
        // its top; all other screens get a bar that reappears as soon as the user scrolls back.
        PluginScreenKey, MarketScreenKey, SettingScreenKey, ThirdPartyNotificationScreenKey -> TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

        else -> TopAppBarDefaults.enterAlwaysScrollBehavior()
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            when {
                // Object keys are compared by equality; ExecuteScreenKey carries data, so it is
                // matched with `is` further down.
                currentDestination == PluginScreenKey -> {
                    PluginScreenNecessaryComponents.PluginScreenScreenTopAppBar(
                        changeBadgeShowStatus = pluginScreenViewModel::changeBadgeShowStatus,
                        countState = pluginInfoCount.value,
                        scrollBehavior = scrollBehavior
                    )
                }

                currentDestination == SourceScreenKey -> {
                    SourcesScreenNecessaryComponents.SourcesScreenTopAppBar(
                        changeDeleterShowStatus = sourceScreenViewModel::changeDeleterShowStatus,
                        changeAlertDialogStatus = { alertDialogStatus.value = !alertDialogStatus.value },
                        countState = sourceCount.value
                    )
                }

                // The smart cast lets the abort lambda pass the pluginId of the screen being shown
                // to the view model stored under that same id.
                currentDestination is ExecuteScreenKey -> {
                    executeScreenNecessaryComponents.ExecuteScreenTopAppBar(
                        scrollBehavior = scrollBehavior,
                        abortPluginProcess = { currentExecuteViewModel.abortPluginProcess(currentDestination.pluginId) },
                        exportExecuteLog = {
                            /**
                             * 这里是不会为null的,但是这里没有办法做处理
                             */
                            val executeLog = currentExecuteViewModel?.exportExecuteLog()

                            val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                                // The log goes out as plain text through the system chooser.
                                type = "text/plain"

                                putExtra(Intent.EXTRA_TEXT, executeLog)
                            }

                            context.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        },
                        backToMarketScreen = { navigationBackStack.removeLastOrNull() }
                    )
                }

                currentDestination == MarketScreenKey -> {
                    // This depends on updateCurrentPluginSource having run before MarketScreenKey
                    // was pushed; otherwise the !! throws during composition.
                    MarketScreenNecessaryComponents.MarketScreenScreenTopAppBar(sourceName = currentPluginSource.value!!.sourceName, scrollBehavior = scrollBehavior)
                }

                currentDestination == ShellScreenKey -> {
                    ShellScreenNecessaryComponents.ShellScreenScreenTopAppBar(
                        scrollToTop = { lazyColumnState.scrollToItem(0) },
                        scrollToLatest = { lazyColumnState.scrollToItem(totalListLength) },
                        clean = shellScreenViewModel::cleanShellOutputList
                    )
                }

                currentDestination == SettingScreenKey -> {
                    SettingScreenNecessaryComponents.SettingScreenTopAppBar(scrollBehavior)
                }

                currentDestination == ThirdPartyNotificationScreenKey -> {
                    ThirdPartyNotificationScreenNecessaryComponents.ThirdPartyNotificationScreenTopAppBar(scrollBehavior,
                        onSubmit = thirdPartyNotificationScreenViewModel::onSubmitClick)
                }

                else -> {
                    StartScreenNecessaryComponents.StartScreenTopAppBar(
                        scrollBehavior = scrollBehavior,
                        openSetting = { navigationBackStack.add(SettingScreenKey) }
                    )
                }
            }
        },
        bottomBar = {
            val currentRootlessNavigationKey =
                navigationBackStack.last() as RootlessNavigationKey

            StartScreenNecessaryComponents.StartScreenNavigationBar(
                currentRootlessNavigationKey = currentRootlessNavigationKey,
                navigateAction = { rootlessNavigationKey ->
                    // A destination already on the stack is gone back to, not pushed a second time.
                    if (rootlessNavigationKey in navigationBackStack) {
                        // The loop ends because the key is known to be on the stack; with [Home,
                        // Source, Market] and Source selected, Market is removed and [Home,
                        // Source] is left.
                        while (navigationBackStack.last() != rootlessNavigationKey) navigationBackStack.removeLastOrNull()
                    } else {
                        // With [Home] and Plugin selected, the stack becomes [Home, Plugin].
                        navigationBackStack.add(rootlessNavigationKey)
                    }
                }
            )
        },
        floatingActionButton = {
            when (currentDestination) {
                PluginScreenKey -> {
                    // The picker only offers application/zip documents, and its result goes to the
                    // openDocumentLauncher callback above.
                    PluginScreenNecessaryComponents.PluginScreenFloatingButton(
                        openFile = {
                            openDocumentLauncher.launch(
                                arrayOf(
                                    "application/zip",
                                )
                            )
                        }
                    )
                }

                // The when has no else branch, so every destination other than these two shows no
                // floating button.
                HomeScreenKey -> {
                    StartScreenNecessaryComponents.StartScreenFloatingButton(
                        openShell = {
                            navigationBackStack.add(ShellScreenKey)
                        }
                    )
                }
            }
        },
        content = { contentPadding ->
            /**
             * 根据需要显示的对话框
             */
            if (alertDialogStatus.value) {
                // Dismissing and the other close callbacks all flip the flag; confirm first adds a
                // source from the typed endpoint and then closes the dialog.
                StartScreenRepositoryDialog(
                    sourceDomainContent = sourceDomainContent.value,
                    alertDialogStatus = {
                        alertDialogStatus.value = !alertDialogStatus.value
                    },
                    dismissAlertDialog = {
                        alertDialogStatus.value = !alertDialogStatus.value
                    },
                    confirmAlertDialog = {
                        sourceScreenViewModel.addOneSourceByDefault(
                            sourceRemoteEndpoint = sourceDomainContent.value
                        )

                        alertDialogStatus.value = !alertDialogStatus.value
                    },
                    updateSourceInfo = {
                        sourceDomainContent.value = it
                    }
                )
            }

            /**
             * sharedEvent不为null的话,显示一个错误对话框
             */
            if (sharedEvent != null) {
                // It is shown for whichever event arrived last, with the source view model passed
                // in alongside it.
                StartScreenErrorDialog(
                    sourceScreenViewModel,
                    sharedEvent = sharedEvent,
                )
            }

            /**
             * 配置Navigation3
             */
            val entries = entryProvider<NavKey> {
                // Each entry maps a key type to its content, and the Scaffold's contentPadding is
                // passed through so that content is laid out inside the bars.
                entry<HomeScreenKey> {
                    HomeScreen(
                        contentPadding = contentPadding,
                        navigateToSubActivity = {
                            context.startActivity(Intent(context, ShizukuActivity::class.java))
                        }
                    )
                }

                entry<PluginScreenKey> {
                    // Running a plugin pushes an ExecuteScreenKey carrying the immediate-run flag,
                    // while abort is bound to the current execute view model, which is the "abc"
                    // instance while this screen is shown.
                    RootlessStorePluginScreenContainer(
                        contentPadding = contentPadding,
                        pluginScreenViewModel = pluginScreenViewModel,
                        executePlugin = { pluginID, isExecutePlugin ->
                            navigationBackStack.add(ExecuteScreenKey(pluginID, isExecutePlugin))
                        },
                        abortPluginProcess = currentExecuteViewModel::abortPluginProcess
                    )
                }

                entry<SourceScreenKey> {
                    // Before the push, the market view model gets the endpoint and then the source
                    // itself, so MarketScreen and its top bar find both set.
                    SourceScreen(
                        contentPadding = contentPadding,
                        sourceScreenViewModel = sourceScreenViewModel,
                        navigateToMarketScreen = { pluginSourceLocal ->
                            /**
                             * 更新当前插件源
                             */
                            marketScreenViewModel.updatePluginSourceUri(pluginSourceLocal.sourceRemoteEndpoint)
                            marketScreenViewModel.updateCurrentPluginSource(pluginSourceLocal)

                            /**
                             * 跳过去
                             */
                            navigationBackStack.add(MarketScreenKey)
                        }
                    )
                }

                entry<MarketScreenKey> {
                    // This pushes PluginScreenKey even when it is already lower in the stack,
                    // unlike the bottom bar, which goes back to a key it finds.
                    MarketScreen(
                        contentPadding = contentPadding,
                        marketScreenViewModel = marketScreenViewModel,
                        navigateToPluginsScreen = { navigationBackStack.add(PluginScreenKey) }
                    )
                }

                entry<ShellScreenKey> {
                    // It receives the same list state that the shell top bar scrolls.
                    ShellScreen(
                        contentPadding = contentPadding,
                        shellScreenViewModel = shellScreenViewModel,
                        lazyColumnState = lazyColumnState
                    )
                }

                // The builder is called with this key's pluginId, so the entry gets the same view
                // model as currentExecuteViewModel in the top bar.
                entry<ExecuteScreenKey> { executeScreenKey ->
                    /**
                     * 这里做一下抽象,创建一个ViewModel实例以交给ExecuteScreen使用
                     */
                    val executeScreenViewModel = executeViewModelBuilder(pluginID = executeScreenKey.pluginId)

                    val pluginID = executeScreenKey.pluginId
                    val isExecutePlugin = executeScreenKey.shouldExecuteImmediately

                    // These debug logs record the key's contents each time the entry composes.
                    Log.d("ExecuteScreenKey.pluginID", pluginID)
                    Log.d("ExecuteScreenKey.isExecutePlugin", isExecutePlugin.toString())

                    /**
                     * 执行插件
                     */
                    LaunchedEffect(key1 = pluginID, key2 = isExecutePlugin) {
                        // Keyed on both values, the run starts when the entry first composes and
                        // again only if either value changes, not on plain recomposition; the flag
                        // is passed on for the view model to decide whether to execute now.
                        executeScreenViewModel.executePlugin(
                            pluginID = pluginID,
                            isExecutePlugin = isExecutePlugin
                        )
                    }

                    ExecuteScreen(
                        contentPadding = contentPadding,
                        executeScreenViewModel = executeScreenViewModel
                    )
                }

                entry<SettingScreenKey> {
                    // Opening the third-party notification setting pushes its key on top of the
                    // settings screen.
                    SettingScreen(
                        contentPaddingValues = contentPadding,
                        onThirdPartyNotificationSettingClick = { navigationBackStack.add(ThirdPartyNotificationScreenKey) },
                    )
                }

                entry<ThirdPartyNotificationScreenKey> {
                    // It uses the same view model instance as the top bar's onSubmit, so
                    // submitting acts on the instance this screen works with.
                    ThirdPartyNotificationScreen(
                        contentPadding = contentPadding,
                        thirdPartyNotificationScreenViewModel = thirdPartyNotificationScreenViewModel
                    )
                }
            }

            NavDisplay(
                backStack = navigationBackStack,
                entryProvider = entries
            )
        }
    )
}
