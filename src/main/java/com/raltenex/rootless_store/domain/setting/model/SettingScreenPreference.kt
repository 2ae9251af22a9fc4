package com.raltenex.rootless_store.domain.setting.model

/**
 * The five switches of the settings screen, as stored in the preferences DataStore.
 */
data class SettingScreenPreference(
    val enableAutoUpdate: Boolean = false,
    val notifyPluginStatus: Boolean = false,
    val useThirdPartyNotificationPush: Boolean = false,
    val allowInsecureConnection: Boolean = false,
    val useDotProtectedConnection: Boolean = false
)
