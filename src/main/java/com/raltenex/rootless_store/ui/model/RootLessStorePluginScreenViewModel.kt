/*
 * Turns three streams about installed modules into screen state and runs each change in a
 * coroutine that reports failures instead of crashing. A local install takes two calls in this
 * order: updateFileURI stores the package, then installPlugin reads it. The stored URI stays in
 * place for later calls. The toggle and uninstall actions share launchReportingErrors.
 * installPlugin instead reports the error that the install use case returns, because that use case
 * returns its error rather than throwing it.
 */
package com.raltenex.rootless_store.ui.model

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.application.environment.GetWholeEnvironmentInfoUseCase
import com.raltenex.rootless_store.application.environment.SetEnvironmentEnabledUseCase
import com.raltenex.rootless_store.application.environment.UninstallOneEnvironmentUseCase
import com.raltenex.rootless_store.application.module.InstallModuleUseCase
import com.raltenex.rootless_store.application.plugin.AbortPluginProcessUseCase
import com.raltenex.rootless_store.application.plugin.GetPluginInfoCountUseCase
import com.raltenex.rootless_store.application.plugin.GetWholePluginInfoUseCase
import com.raltenex.rootless_store.application.plugin.SetPluginEnabledUseCase
import com.raltenex.rootless_store.application.plugin.UninstallOnePluginUseCase
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Plugin screen: the installed plugins and environments, local install, enable/disable and
 * uninstall. Failures are emitted on [pluginEvent] for the start container's error dialog.
 */
@HiltViewModel
class RootLessStorePluginScreenViewModel @Inject constructor(
    getWholePluginInfoUseCase: GetWholePluginInfoUseCase,
    getWholeEnvironmentInfoUseCase: GetWholeEnvironmentInfoUseCase,
    private val installModuleUseCase: InstallModuleUseCase,
    private val setPluginEnabledUseCase: SetPluginEnabledUseCase,
    private val setEnvironmentEnabledUseCase: SetEnvironmentEnabledUseCase,
    private val uninstallOnePluginUseCase: UninstallOnePluginUseCase,
    private val uninstallOneEnvironmentUseCase: UninstallOneEnvironmentUseCase,
    private val abortPluginProcessUseCase: AbortPluginProcessUseCase,
    pluginInfoCountUseCase: GetPluginInfoCountUseCase,
) : ViewModel() {

    /**
     * The list is empty until the source stream first emits, so an empty list alone does not mean
     * nothing is installed.
     */
    val wholePluginInfo: StateFlow<List<PluginManifestRoom>> =
        getWholePluginInfoUseCase().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val wholeEnvironmentInfo: StateFlow<List<EnvironmentManifestRoom>> =
        getWholeEnvironmentInfoUseCase().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val pluginInfoCount: StateFlow<Int> =
        pluginInfoCountUseCase().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * This flow has no replay, so an error emitted while no one collects it is lost.
     */
    private val _pluginEvent = MutableSharedFlow<PluginError>()
    val pluginEvent: SharedFlow<PluginError> = _pluginEvent.asSharedFlow()

    /** Whether the cards show their uninstall badge ("Edit" in the top bar). */
    private val _badgeShowStatus = MutableStateFlow(false)
    val badgeShowStatus: StateFlow<Boolean> = _badgeShowStatus.asStateFlow()

    /** The package chosen in the file picker or handed over by a VIEW intent. */
    private var fileURI: Uri? = null

    fun updateFileURI(contentUri: Uri) {
        fileURI = contentUri
    }

    fun installPlugin() {
        // Without an earlier updateFileURI call, this returns quietly and emits no error event.
        val uri = fileURI ?: return
        viewModelScope.launch {
            // A null result means the install succeeded, so nothing is emitted.
            installModuleUseCase(uri)?.let { _pluginEvent.emit(it) }
        }
    }

    fun changeBadgeShowStatus() {
        // Each call flips the flag, so two calls in a row bring it back to where it started.
        _badgeShowStatus.value = !_badgeShowStatus.value
    }

    fun setPluginEnabled(pluginID: String, pluginEnabledStatus: Boolean) = launchReportingErrors {
        setPluginEnabledUseCase(pluginID, pluginEnabledStatus)
    }

    fun setEnvironmentEnabled(environmentID: String, environmentEnabledStatus: Boolean) = launchReportingErrors {
        setEnvironmentEnabledUseCase(environmentID, environmentEnabledStatus)
    }

    /** A running plugin is stopped before its files go. */
    fun uninstallOnePlugin(pluginManifestRoom: PluginManifestRoom) = launchReportingErrors {
        // If aborting throws, the uninstall call is skipped and the failure is reported instead.
        abortPluginProcessUseCase(pluginManifestRoom.pluginID)
        uninstallOnePluginUseCase(pluginManifestRoom)
    }

    fun uninstallOneEnvironment(environmentManifestRoom: EnvironmentManifestRoom) = launchReportingErrors {
        uninstallOneEnvironmentUseCase(environmentManifestRoom)
    }

    /**
     * Runs the block in viewModelScope and turns any thrown Exception into an event on
     * pluginEvent, so the caller returns at once.
     */
    private fun launchReportingErrors(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // Every failure becomes the same generic message, with the exception's toString as
                // its second field, for example "java.lang.IllegalStateException: busy".
                _pluginEvent.emit(PluginError("Plugin operation failed", e.toString()))
            }
        }
    }
}
