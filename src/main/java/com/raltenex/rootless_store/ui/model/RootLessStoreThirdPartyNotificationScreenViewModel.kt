/*
 * Keeps the notification-preference fields as state flows. init fills them from storage, the
 * update and toggle methods write each field as the user edits, and onSubmitClick passes the
 * current values to the add use case.
 */
package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.domain.notification.usecase.AddOneNotificationPreferenceUseCase
import com.raltenex.rootless_store.domain.notification.usecase.GetOneNotificationPreferenceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the Bark fields of the third-party notification screen; they are filled from the saved
 * preference once and saved by the top bar's save button.
 */
@HiltViewModel
class RootLessStoreThirdPartyNotificationScreenViewModel @Inject constructor(
    private val addOneNotificationPreferenceUseCase: AddOneNotificationPreferenceUseCase,
    private val getOneNotificationPreferenceUseCase: GetOneNotificationPreferenceUseCase
) : ViewModel() {
    /**
     * Stays empty if no preference has been saved.
     */
    private val _apiKey = MutableStateFlow("")
    val apiKey: StateFlow<String> = _apiKey.asStateFlow()

    /**
     * Starts hidden for every new view model; it is neither loaded nor saved.
     */
    private val _apiKeyVisible = MutableStateFlow(false)
    val apiKeyVisible: StateFlow<Boolean> = _apiKeyVisible.asStateFlow()

    private val _notificationTitle = MutableStateFlow("")
    val notificationTitle: StateFlow<String> = _notificationTitle.asStateFlow()

    private val _selfBuiltServer = MutableStateFlow("")
    val selfBuiltServer: StateFlow<String> = _selfBuiltServer.asStateFlow()

    private val _criticalWarning = MutableStateFlow(false)
    val criticalWarning: StateFlow<Boolean> = _criticalWarning.asStateFlow()

    init {
        viewModelScope.launch {
            // When the use case returns null, every field keeps its default (empty text, false).
            // The load runs asynchronously, so it overwrites anything written into the fields
            // before it finishes.
            getOneNotificationPreferenceUseCase()?.let { notificationPreference ->
                _apiKey.value = notificationPreference.apiKey
                // A null title or server becomes an empty string for the text field; onSubmitClick
                // turns empty values back into null.
                _notificationTitle.value = notificationPreference.notificationTitle.orEmpty()
                _selfBuiltServer.value = notificationPreference.selfBuiltServer.orEmpty()
                _criticalWarning.value = notificationPreference.criticalWarning
            }
        }
    }

    fun updateApiKey(apiKey: String) {
        _apiKey.value = apiKey
    }

    fun changeApiKeyVisible() {
        _apiKeyVisible.value = !_apiKeyVisible.value
    }

    fun updateNotificationTitle(notificationTitle: String) {
        _notificationTitle.value = notificationTitle
    }

    fun updateSelfBuiltServer(selfBuiltServer: String) {
        _selfBuiltServer.value = selfBuiltServer
    }

    fun setCriticalWarning(criticalWarning: Boolean) {
        _criticalWarning.value = criticalWarning
    }

    /**
     * Title and server are optional columns, so an empty field is saved as null; the key is saved as
     * typed, an empty one included.
     */
    fun onSubmitClick() {
        viewModelScope.launch {
            // ifBlank also covers whitespace, so a title of "   " is saved as null too.
            addOneNotificationPreferenceUseCase(
                _apiKey.value,
                _notificationTitle.value.ifBlank { null },
                _selfBuiltServer.value.ifBlank { null },
                _criticalWarning.value
            )
        }
    }
}
