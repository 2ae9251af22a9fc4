/*
 * Forwards the UseDotProtectedConnection flag to the repository as a suspending write and returns
 * that call's result to the caller.
 */
package com.raltenex.rootless_store.domain.setting.usecase

import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import javax.inject.Inject

class SetUseDotProtectedConnectionUseCase @Inject constructor(
    private val settingPreferencesRepositoryImpl: SettingPreferenceRepositoryImpl
) {
    suspend operator fun invoke(enabled: Boolean) =
        settingPreferencesRepositoryImpl.setUseDotProtectedConnection(enabled)
}
