/*
 * Stores the auto-update choice through the repository's changeEnableAutoUpdate, suspending the
 * caller until it finishes and returning whatever it returns.
 */
package com.raltenex.rootless_store.domain.setting.usecase

import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import javax.inject.Inject

class SetEnableAutoUpdateUseCase @Inject constructor(private val settingPreferencesRepositoryImpl: SettingPreferenceRepositoryImpl) {
    suspend operator fun invoke(enabled: Boolean) =
        settingPreferencesRepositoryImpl.changeEnableAutoUpdate(enabled)
}
