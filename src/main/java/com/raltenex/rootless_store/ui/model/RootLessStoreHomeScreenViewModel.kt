/*
 * Gathers the Home screen's device readings into one status object and holds a draft choice for
 * the execute-context chooser. Live streams for memory, storage, temperature, plugins and overall
 * status are combined with a one-off device reading. The derived flows run only while the screen
 * collects them and stop five seconds after the last collector leaves. For the chooser,
 * setCurrentExecuteContextSelected edits the draft, confirm saves it, cancel reloads the saved
 * value, and the collector started in init copies every saved change back into the draft.
 */
package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.data.status.repository.GetOverallStatusUseCase
import com.raltenex.rootless_store.domain.setting.usecase.GetEnableAutoUpdatePreferenceUseCase
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.domain.status.model.RootlessStoreHosterStatus
import com.raltenex.rootless_store.domain.status.usecase.GetAndroidAndAPIStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetExecuteContextPreferenceUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetKernelStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetMemoryStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetPluginStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetRootStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetSELinuxUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetStorageStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetTemperatureStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.SetEnableChooserPreferenceUseCase
import com.raltenex.rootless_store.domain.status.usecase.SetExecuteContextPreferenceUseCase
import com.raltenex.rootless_store.domain.update.usecase.GetLatestVersionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Several use cases are plain constructor parameters rather than properties because they are
 * called only while the flows below are built at construction.
 */
@HiltViewModel
class RootLessStoreHomeScreenViewModel @Inject constructor(
    getMemoryStatusUseCase: GetMemoryStatusUseCase,
    getStorageStatusUseCase: GetStorageStatusUseCase,
    getPluginStatusUseCase: GetPluginStatusUseCase,
    getTemperatureStatusUseCase: GetTemperatureStatusUseCase,
    private val getSELinuxUseCase: GetSELinuxUseCase,
    private val getKernelStatusUseCase: GetKernelStatusUseCase,
    private val getAndroidAndAPIStatusUseCase: GetAndroidAndAPIStatusUseCase,
    private val getExecuteContextPreferenceUseCase: GetExecuteContextPreferenceUseCase,
    private val getRootStatusUseCase: GetRootStatusUseCase,
    getOverallStatusUseCase: GetOverallStatusUseCase,
    private val setExecuteContextPreferenceUseCase: SetExecuteContextPreferenceUseCase,
    private val setEnableChooserPreferenceUseCase: SetEnableChooserPreferenceUseCase,
    getEnableAutoUpdatePreferenceUseCase: GetEnableAutoUpdatePreferenceUseCase,
    private val getLatestVersionUseCase: GetLatestVersionUseCase,
    getADBShellStatusUseCase: GetADBShellStatusUseCase,
) : ViewModel() {

    /** Readings that do not change while the app runs, taken once off the main thread. */
    private val deviceInfo = flow {
        // The three reads run one after another inside a single emission, so this flow emits once.
        // Because the flow is cold, the reads run again whenever WhileSubscribed sharing restarts
        // after a gap of more than five seconds.
        emit(Triple(getAndroidAndAPIStatusUseCase(), getKernelStatusUseCase(), getSELinuxUseCase()))
    }.flowOn(Dispatchers.IO)

    /**
     * combine waits until every input has emitted at least once, so until the device readings
     * arrive the screen shows the empty RootlessStoreHosterStatus() default. Packing three
     * readings into a Triple keeps the outer call at four flows, within combine's typed overloads,
     * which go up to five.
     */
    val hosterStatus: StateFlow<RootlessStoreHosterStatus> = combine(
        combine(getMemoryStatusUseCase(), getStorageStatusUseCase(), getTemperatureStatusUseCase(), ::Triple),
        getPluginStatusUseCase(),
        getOverallStatusUseCase(),
        deviceInfo
    ) { (memoryStatus, storageStatus, tempStatus), pluginStatus, hosterOverallStatus, (osAndAPIVersion, kernelVersion, selinuxStatus) ->
        RootlessStoreHosterStatus(
            memoryStatus = memoryStatus,
            storageStatus = storageStatus,
            osAndAPIVersion = osAndAPIVersion,
            kernelVersion = kernelVersion,
            selinuxStatus = selinuxStatus,
            pluginStatus = pluginStatus,
            tempStatus = tempStatus,
            hosterOverallStatus = hosterOverallStatus
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RootlessStoreHosterStatus())

    /** The latest release's tag while auto-update is on; null when it is off or the check fails. */
    val latestVersionTag: StateFlow<String?> = getEnableAutoUpdatePreferenceUseCase()
        .map { enabled -> if (enabled) runCatching { getLatestVersionUseCase() }.getOrNull() else null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val adbStatus: StateFlow<Boolean> = getADBShellStatusUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Root access is checked once per subscription, not observed. A change in root access only
     * shows after the screen stops collecting for more than five seconds and then subscribes
     * again.
     */
    val rootStatus: StateFlow<Boolean> = flow { emit(getRootStatusUseCase()) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * LIMITED is shown until the saved preference's first value arrives through the collector in
     * init.
     */
    private val _currentExecuteContextSelected = MutableStateFlow(HosterOverallStatus.LIMITED)

    /** The chooser's pending selection; it follows the saved execute context until changed in the dialog. */
    val currentExecuteContextSelected: StateFlow<HosterOverallStatus> = _currentExecuteContextSelected.asStateFlow()

    init {
        viewModelScope.launch {
            // Every saved change overwrites the draft, including a choice the user has not
            // confirmed yet.
            getExecuteContextPreferenceUseCase().collect { _currentExecuteContextSelected.value = it }
        }
    }

    fun setCurrentExecuteContextSelected(option: HosterOverallStatus) {
        // Only the draft changes here. Nothing is saved until confirmExecuteContextSelected runs.
        _currentExecuteContextSelected.value = option
    }

    /** Saves the selection as the execute context and turns the chooser on. */
    fun confirmExecuteContextSelected() {
        // The value is read before launching, so the coroutine saves the choice as it was at the
        // moment of the tap.
        val selected = _currentExecuteContextSelected.value
        viewModelScope.launch {
            setExecuteContextPreferenceUseCase(selected)
            // This runs only after the context has been saved, so if saving throws, the chooser is
            // never turned on.
            setEnableChooserPreferenceUseCase(true)
        }
    }

    /** Turns the chooser off, so the execute context follows the overall status again. */
    fun revertExecuteContextSelected() {
        // The saved context is left unchanged; only the chooser flag is cleared.
        viewModelScope.launch { setEnableChooserPreferenceUseCase(false) }
    }

    /** Drops the pending selection. */
    fun cancelExecuteContextSelected() {
        // first() reads the stored value once and then finishes, while the collector started in
        // init keeps running alongside it.
        viewModelScope.launch { _currentExecuteContextSelected.value = getExecuteContextPreferenceUseCase().first() }
    }
}
