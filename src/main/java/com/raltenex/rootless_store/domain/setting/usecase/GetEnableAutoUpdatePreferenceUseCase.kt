/*
 * Exposes the auto-update preference as a Flow of Booleans, taken straight from the injected
 * settings repository with no mapping or default added.
 */
package com.raltenex.rootless_store.domain.setting.usecase

import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEnableAutoUpdatePreferenceUseCase @Inject constructor(private val settingPreferencesRepositoryImpl: SettingPreferenceRepositoryImpl) {
    operator fun invoke(): Flow<Boolean> =
        settingPreferencesRepositoryImpl.getEnableAutoUpdatePreference()
}
