/*
 * Writes the allow-insecure-connection flag by forwarding it to the repository; invoke suspends
 * until that write returns and passes back its result.
 */
package com.raltenex.rootless_store.domain.setting.usecase

import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import javax.inject.Inject

class SetAllowInsecureConnectionUseCase @Inject constructor(
    private val settingPreferencesRepositoryImpl: SettingPreferenceRepositoryImpl
) {
    suspend operator fun invoke(enabled: Boolean) =
        settingPreferencesRepositoryImpl.setAllowInsecureConnection(enabled)
}
