/*
 * Exposes the settings screen's preferences as one state object and writes each switch back
 * through its own use case. Each setter starts a coroutine and returns at once without waiting for
 * the write. A switch shows its new value only after the preference store emits it through
 * settingPanelPreferences, so the screen follows what is stored rather than the tap itself.
 */
package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.domain.setting.model.SettingScreenPreference
import com.raltenex.rootless_store.domain.setting.usecase.GetSettingScreenPreferencesUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetAllowInsecureConnectionUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetEnableAutoUpdateUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetNotifyPluginStatusUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetUseDotProtectedConnectionUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetUseThirdPartyNotificationPushUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class RootLessStoreSettingScreenViewModel @Inject constructor(
    getSettingScreenPreferencesUseCase: GetSettingScreenPreferencesUseCase,
    private val setNotifyPluginStatusUseCase: SetNotifyPluginStatusUseCase,
    private val setUseThirdPartyNotificationPushUseCase: SetUseThirdPartyNotificationPushUseCase,
    private val setAllowInsecureConnectionUseCase: SetAllowInsecureConnectionUseCase,
    private val setUseDotProtectedConnectionUseCase: SetUseDotProtectedConnectionUseCase,
    private val setEnableAutoUpdateUseCase: SetEnableAutoUpdateUseCase
) : ViewModel() {
    /**
     * The defaults from SettingScreenPreference() show until the first stored value arrives.
     * Collection stops five seconds after the screen stops observing, so a quick rotation keeps
     * the upstream flow running.
     */
    val settingPanelPreferences: StateFlow<SettingScreenPreference> =
        getSettingScreenPreferencesUseCase()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                SettingScreenPreference()
            )

    /**
     * The call returns before the value is stored. Two quick calls start two separate writes, and
     * nothing here orders them.
     */
    fun setEnableAutoUpdate(enabled: Boolean) {
        viewModelScope.launch { setEnableAutoUpdateUseCase(enabled) }
    }

    fun setNotifyPluginStatus(enabled: Boolean) {
        viewModelScope.launch { setNotifyPluginStatusUseCase(enabled) }
    }

    fun setUseThirdPartyNotificationPush(enabled: Boolean) {
        viewModelScope.launch { setUseThirdPartyNotificationPushUseCase(enabled) }
    }

    fun setAllowInsecureConnection(enabled: Boolean) {
        viewModelScope.launch { setAllowInsecureConnectionUseCase(enabled) }
    }

    fun setUseDotProtectedConnection(enabled: Boolean) {
        viewModelScope.launch { setUseDotProtectedConnectionUseCase(enabled) }
    }
}
