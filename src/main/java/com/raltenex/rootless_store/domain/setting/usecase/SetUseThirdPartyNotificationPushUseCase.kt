/*
 * Persists the third-party notification push flag through the repository, suspending until the
 * write completes and passing its result back.
 */
package com.raltenex.rootless_store.domain.setting.usecase

import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import javax.inject.Inject

class SetUseThirdPartyNotificationPushUseCase @Inject constructor(private val settingPreferencesRepositoryImpl: SettingPreferenceRepositoryImpl) {
    suspend operator fun invoke(enabled: Boolean) =
        settingPreferencesRepositoryImpl.setUseThirdPartyNotificationPush(enabled)
}
