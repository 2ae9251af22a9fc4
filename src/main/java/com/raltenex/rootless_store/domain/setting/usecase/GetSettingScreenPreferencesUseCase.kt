/*
 * Hands callers the repository's settings-screen stream unchanged, so every
 * SettingScreenPreference the repository emits reaches collectors as is.
 */
package com.raltenex.rootless_store.domain.setting.usecase

import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import com.raltenex.rootless_store.domain.setting.model.SettingScreenPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSettingScreenPreferencesUseCase @Inject constructor(
    private val settingPreferencesRepositoryImpl: SettingPreferenceRepositoryImpl
) {
    /**
     * Reads getSettingScreenPreference as a property, unlike the other repository getters, which
     * are called.
     */
    operator fun invoke(): Flow<SettingScreenPreference> =
        settingPreferencesRepositoryImpl.getSettingScreenPreference
}
