/*
 * Builds a cold flow that checks the plugin, the execute context and the settings before handing
 * over to the execute repository's output flow. Nothing runs until the flow is collected, and each
 * collection repeats every lookup.
 */
package com.raltenex.rootless_store.domain.execute.usecase

import com.raltenex.rootless_store.data.execute.repository.PluginExecuteRepositoryImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Runs one installed plugin in the execute context chosen on Home and gives its output. A plugin
 * that needs a higher context than the chosen one is refused with one Error line.
 */
class ExecuteOnePluginUseCase @Inject constructor(
    private val pluginExecuteRepositoryImpl: PluginExecuteRepositoryImpl,
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl,
    private val settingPreferenceRepositoryImpl: SettingPreferenceRepositoryImpl,
) {
    operator fun invoke(pluginID: String): Flow<ShellResult> = flow {
        // A missing plugin ends the flow after one Error line that has no entry point.
        val pluginManifestRoom = pluginRepositoryImpl.getOnePluginInfoByID(pluginID)
        if (pluginManifestRoom == null) {
            emit(ShellResult(ResultTag.Error, null, "Plugin $pluginID is not installed"))
            return@flow
        }
        // Only the first value is taken: the stored choice while the chooser is on, otherwise a
        // freshly worked-out overall status, which may run su.
        val executeContext = storeStatusRepositoryImpl.getExecuteContextPreference().first()
        // The comparison follows the declaration order of HosterOverallStatus.
        if (pluginManifestRoom.requiredEnvironment > executeContext) {
            emit(
                ShellResult(
                    ResultTag.Error,
                    pluginManifestRoom.entryPoint,
                    "${pluginManifestRoom.pluginRenderingName} needs ${pluginManifestRoom.requiredEnvironment}, " +
                        "the execute context is $executeContext"
                )
            )
            return@flow
        }
        // Read once, so a change made while the plugin runs does not affect this run.
        val settingScreenPreference = settingPreferenceRepositoryImpl.getSettingScreenPreference.first()
        // The plugin's own output flow is forwarded as it is, with the context that passed the
        // check and the two notification settings.
        emitAll(
            pluginExecuteRepositoryImpl.executePlugin(
                pluginManifestRoom,
                executeContext,
                notifyPluginStatus = settingScreenPreference.notifyPluginStatus,
                pushToThirdParty = settingScreenPreference.useThirdPartyNotificationPush
            )
        )
    }
}
