/*
 * Tracks Shizuku permission and user-service state as two state flows, each seeded once at
 * construction from the repository. Failures are reported as one-shot RootlessStoreError
 * emissions. requestShizukuPermission asks for permission only when it is missing.
 * startShizukuUserService binds the service, then polls the repository until it reports the
 * service as started or the wait runs out.
 */
package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.domain.shizuku.error.ShizukuError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shizuku screen: step 1 grants the Shizuku permission, step 2 starts the user service that runs
 * the ADB shell. Failures go to shizukuEvent.
 */
@HiltViewModel
class RootlessStoreShizukuAdbScreenViewModel @Inject constructor(
    private val shizukuAdbRepositoryImpl: ShizukuAdbRepositoryImpl,
) : ViewModel() {

    /**
     * Without replay, errors emitted while the screen is not collecting are dropped.
     */
    private val _shizukuEvent = MutableSharedFlow<RootlessStoreError>()
    val shizukuEvent: SharedFlow<RootlessStoreError> = _shizukuEvent.asSharedFlow()

    /**
     * A throw while checking the permission counts as not granted.
     */
    private val _permissionStatus = MutableStateFlow(runCatching { shizukuAdbRepositoryImpl.hasShizukuPermission() }.getOrDefault(false))
    val permissionStatus: StateFlow<Boolean> = _permissionStatus.asStateFlow()

    private val _userServiceStatus = MutableStateFlow(shizukuAdbRepositoryImpl.isShizukuUserServiceStarted())
    val userServiceStatus: StateFlow<Boolean> = _userServiceStatus.asStateFlow()

    fun requestShizukuPermission() {
        viewModelScope.launch {
            runCatching {
                // Short-circuits: when permission is already held, no request is made and the
                // result is true.
                shizukuAdbRepositoryImpl.hasShizukuPermission() || shizukuAdbRepositoryImpl.requestShizukuPermission()
            }.onSuccess { granted ->
                _permissionStatus.value = granted
                if (!granted) _shizukuEvent.emit(ShizukuError("Permission denied", "Shizuku permission was not granted"))
            }.onFailure {
                _shizukuEvent.emit(ShizukuError("Shizuku is not available", it.message ?: it.toString()))
            }
        }
    }

    /**
     * Binds the user service, then waits up to USER_SERVICE_WAIT_MILLIS for Shizuku to connect it.
     */
    fun startShizukuUserService() {
        viewModelScope.launch {
            // A failed bind emits the error and skips polling altogether.
            runCatching { shizukuAdbRepositoryImpl.startShizukuUserService() }.onFailure {
                _shizukuEvent.emit(ShizukuError("Shizuku is not available", it.message ?: it.toString()))
                return@launch
            }
            // 10_000 / 200 gives 50 checks, each followed by a 200 ms delay, so the last check
            // comes about 9.8 s after the bind. A started service sets the flag and ends the
            // coroutine at once.
            repeat((USER_SERVICE_WAIT_MILLIS / POLL_MILLIS).toInt()) {
                if (shizukuAdbRepositoryImpl.isShizukuUserServiceStarted()) {
                    _userServiceStatus.value = true
                    return@launch
                }
                delay(POLL_MILLIS)
            }
            // Reached only when every check failed; userServiceStatus keeps its previous value.
            _shizukuEvent.emit(ShizukuError("User service did not start", "Shizuku did not connect the user service"))
        }
    }

    private companion object {
        /**
         * The poll count uses integer division, so any remainder is dropped if the wait is not a
         * multiple of the poll interval.
         */
        const val USER_SERVICE_WAIT_MILLIS = 10_000L
        const val POLL_MILLIS = 200L
    }
}
