/*
 * Each runCommand call collects its command's results and appends them to one shared list. Output
 * from commands run one after another piles up in the order it arrives, until cleanShellOutputList
 * empties the list. Root availability is read once when the view model is created, and ADB
 * availability is followed live while the screen observes it. The shell preferences are collected
 * from construction onward.
 */
package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.application.shell.RunCommandUseCase
import com.raltenex.rootless_store.data.shell.repository.ShellContextPreferences
import com.raltenex.rootless_store.domain.shell.model.ShellCommandContainer
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase
import com.raltenex.rootless_store.domain.shell.usecase.GetRootShellStatusUseCase
import com.raltenex.rootless_store.domain.shell.usecase.GetShellContextPreferencesUseCase
import com.raltenex.rootless_store.domain.shell.usecase.SetShellEnableRunAsUseCase
import com.raltenex.rootless_store.domain.shell.usecase.SetShellJumpToDirectoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shell screen: runs commands in the chosen shell and keeps their output lines, the shells'
 * availability and the shell preferences.
 */
@HiltViewModel
class RootLessStoreShellScreenViewModel @Inject constructor(
    private val runCommandUseCase: RunCommandUseCase,
    getRootShellStatusUseCase: GetRootShellStatusUseCase,
    getADBShellStatusUseCase: GetADBShellStatusUseCase,
    getShellContextPreferencesUseCase: GetShellContextPreferencesUseCase,
    private val setShellEnableRunAsUseCase: SetShellEnableRunAsUseCase,
    private val setShellJumpToDirectoryUseCase: SetShellJumpToDirectoryUseCase,
) : ViewModel() {

    /**
     * Results are appended through update, which retries when writes conflict, so results from two
     * commands running at once are all kept, though their lines may be interleaved.
     */
    private val _shellOutputList = MutableStateFlow<List<ShellResult>>(emptyList())
    val shellOutputList: StateFlow<List<ShellResult>> = _shellOutputList.asStateFlow()

    /**
     * Stays false until the background check in init finishes, and it is never checked again
     * afterwards.
     */
    private val _rootShellStatus = MutableStateFlow(false)
    val rootShellStatus: StateFlow<Boolean> = _rootShellStatus.asStateFlow()

    val adbShellStatus: StateFlow<Boolean> = getADBShellStatusUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Eagerly starts collecting at construction and continues until the view model is cleared,
     * unlike the WhileSubscribed flows, so this value stays current even while nothing observes
     * it. The use case's defaultPreferences show before the first stored value arrives.
     */
    val shellContextPreferences: StateFlow<ShellContextPreferences> = getShellContextPreferencesUseCase()
        .stateIn(viewModelScope, SharingStarted.Eagerly, getShellContextPreferencesUseCase.defaultPreferences)

    init {
        // The root check may start su, so it is read off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _rootShellStatus.value = getRootShellStatusUseCase()
        }
    }

    fun runCommand(shellCommandContainer: ShellCommandContainer) {
        // No Job is kept, so starting a new command does not cancel one that is still running, and
        // both keep appending.
        viewModelScope.launch {
            runCommandUseCase(shellCommandContainer).collect { shellResult ->
                _shellOutputList.update { it + shellResult }
            }
        }
    }

    fun cleanShellOutputList() {
        // Clearing does not stop running commands. Results they produce later are appended to the
        // emptied list.
        _shellOutputList.value = emptyList()
    }

    fun setJumpToDirectory(enabled: Boolean) {
        viewModelScope.launch { setShellJumpToDirectoryUseCase(enabled) }
    }

    fun setEnableRunAs(enabled: Boolean) {
        viewModelScope.launch { setShellEnableRunAsUseCase(enabled) }
    }
}
