/*
 * Drives the plugin-source screen. The source list and its count mirror use-case flows, while
 * adding, authenticating and deleting sources are coroutines launched in viewModelScope. Every add
 * result goes through onPluginSourceEvent, which turns errors into one-shot sourceEvent emissions
 * and turns a login request into pendingSourceRemoteEndpoint plus the alert-dialog flag. The login
 * path follows a set order: NeedAuthentication shows the dialog, startSourceAuthentication swaps
 * it for the bottom sheet, and either addOneSourceByAuthentication or cancelSourceAuthentication
 * closes both and clears the pending endpoint.
 */
package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.domain.source.model.PluginSourceAuthFormInput
import com.raltenex.rootless_store.domain.source.model.PluginSourceEvent
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByAuthenticationUseCase
import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByDefaultUseCase
import com.raltenex.rootless_store.domain.source.usecase.DeleteOneSourceUseCase
import com.raltenex.rootless_store.domain.source.usecase.GetPluginSourceCountUseCase
import com.raltenex.rootless_store.domain.source.usecase.GetWholeSourceUseCase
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

@HiltViewModel
class RootLessStoreSourceScreenViewModel @Inject constructor(
    getWholeSourceUseCase: GetWholeSourceUseCase,
    getPluginSourceCountUseCase: GetPluginSourceCountUseCase,
    private val addOneSourceByDefaultUseCase: AddOneSourceByDefaultUseCase,
    private val addOneSourceByAuthenticationUseCase: AddOneSourceByAuthenticationUseCase,
    private val deleteOneSourceUseCase: DeleteOneSourceUseCase,
) : ViewModel() {

    /**
     * Eagerly starts collecting as soon as the view model is built and keeps going until
     * viewModelScope is cancelled, so the value is an empty list only until the use case first
     * emits.
     */
    val sourceList: StateFlow<List<PluginSourceInfo>> =
        getWholeSourceUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Shared the same way as sourceList; it reads 0 until the first count arrives.
     */
    val sourceCount: StateFlow<Int> =
        getPluginSourceCountUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * No replay buffer: an error emitted while no collector is active is dropped, and emit
     * suspends until the active collectors have taken it.
     */
    private val _sourceEvent = MutableSharedFlow<PluginSourceEvent.SourceError>()
    val sourceEvent: SharedFlow<PluginSourceEvent.SourceError> = _sourceEvent.asSharedFlow()

    /**
     * Only changeDeleterShowStatus writes this flag.
     */
    private val _deleterShowStatus = MutableStateFlow(false)
    val deleterShowStatus: StateFlow<Boolean> = _deleterShowStatus.asStateFlow()

    private val _authenticationAlertDialogShowStatus = MutableStateFlow(false)
    val authenticationAlertDialogShowStatus: StateFlow<Boolean> = _authenticationAlertDialogShowStatus.asStateFlow()

    private val _authenticationBottomSheetShowStatus = MutableStateFlow(false)
    val authenticationBottomSheetShowStatus: StateFlow<Boolean> = _authenticationBottomSheetShowStatus.asStateFlow()

    /**
     * The endpoint of a source that asked for a login, kept until the user signs in or cancels.
     */
    private var pendingSourceRemoteEndpoint: String? = null

    fun changeDeleterShowStatus() {
        _deleterShowStatus.value = !_deleterShowStatus.value
    }

    fun addOneSourceByDefault(sourceRemoteEndpoint: String) {
        viewModelScope.launch {
            // The result is routed through onPluginSourceEvent, so a NeedAuthentication answer
            // stores the endpoint and opens the alert dialog for the login step.
            onPluginSourceEvent(addOneSourceByDefaultUseCase(sourceRemoteEndpoint))
        }
    }

    fun startSourceAuthentication() {
        // pendingSourceRemoteEndpoint is left in place for addOneSourceByAuthentication.
        _authenticationAlertDialogShowStatus.value = false
        _authenticationBottomSheetShowStatus.value = true
    }

    fun cancelSourceAuthentication() {
        _authenticationAlertDialogShowStatus.value = false
        _authenticationBottomSheetShowStatus.value = false
        pendingSourceRemoteEndpoint = null
    }

    fun addOneSourceByAuthentication(userName: String, passWord: String) {
        // With no pending endpoint (never asked for, or already cancelled) the call does nothing.
        // The value is copied to a local first because the next line sets the field to null.
        val sourceRemoteEndpoint = pendingSourceRemoteEndpoint ?: return
        cancelSourceAuthentication()

        viewModelScope.launch {
            // If the use case answers NeedAuthentication again, the endpoint is stored anew and
            // the alert dialog reopens.
            onPluginSourceEvent(
                addOneSourceByAuthenticationUseCase(
                    PluginSourceAuthFormInput(
                        sourceRemoteEndpoint = sourceRemoteEndpoint,
                        userName = userName,
                        passWord = passWord,
                    )
                )
            )
        }
    }

    fun deleteOneSource(pluginSourceInfo: PluginSourceInfo) {
        viewModelScope.launch {
            // Whatever the call returns is not used, and no sourceEvent is sent for a delete.
            deleteOneSourceUseCase(pluginSourceInfo)
        }
    }

    private suspend fun onPluginSourceEvent(pluginSourceEvent: PluginSourceEvent) {
        when (pluginSourceEvent) {
            is PluginSourceEvent.SourceError -> _sourceEvent.emit(pluginSourceEvent)

            is PluginSourceEvent.NeedAuthentication -> {
                // This overwrites any earlier pending endpoint, so only the latest login request
                // is kept.
                pendingSourceRemoteEndpoint = pluginSourceEvent.sourceRemoteEndpoint
                _authenticationAlertDialogShowStatus.value = true
            }

            // A successful add changes no state in this class.
            PluginSourceEvent.SourceAdded -> Unit
        }
    }
}
