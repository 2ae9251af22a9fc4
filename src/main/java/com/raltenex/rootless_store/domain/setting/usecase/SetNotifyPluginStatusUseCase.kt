/*
 * Saves the plugin-status notification flag through the repository; unlike the sibling setters,
 * invoke has a block body, so it always returns Unit.
 */
package com.raltenex.rootless_store.domain.setting.usecase

import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import javax.inject.Inject

class SetNotifyPluginStatusUseCase @Inject constructor(private val settingPreferencesRepositoryImpl: SettingPreferenceRepositoryImpl) {
    suspend operator fun invoke(enabled: Boolean) {
        settingPreferencesRepositoryImpl.setNotifyPluginStatus(enabled)
    }
}
