/*
 * Looks up a plugin's manifest by id, reads the current plugin-status notification setting once,
 * and starts the plugin through the Shizuku execution gateway. The gateway's output flow is
 * returned with one side effect: the first output line that matches the PID pattern creates a
 * single execution record with ADB context. The gateway call runs when invoke is called, but
 * onEach is lazy, so nothing is recorded until a caller collects the returned flow.
 */
package com.raltenex.rootless_store.application.execute

import com.raltenex.rootless_store.data.execution.gateway.PluginExecutionGatewayImpl
import com.raltenex.rootless_store.data.execution.repository.PluginExecutionRepositoryImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.data.setting.repository.SettingPreferencesRepositoryImpl
import com.raltenex.rootless_store.domain.execution.model.ExecutionResult
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifest
import com.raltenex.rootless_store.domain.status.model.ExecutionContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlin.text.Regex

class ExecutePluginByShizukuUseCase @Inject constructor(
    private val pluginExecutionGatewayImpl: PluginExecutionGatewayImpl,
    private val pluginExecutionRepositoryImpl: PluginExecutionRepositoryImpl,
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val settingPreferencesRepositoryImpl: SettingPreferencesRepositoryImpl,
) {
    /**
     * Matches a whole line such as "  - PID:1234 " and captures only the digits in group 1.
     */
    private val pidRegex = Regex("""^\s*-\s*PID:(\d+)\s*$""")

    suspend operator fun invoke(pluginId: String): Flow<ExecutionResult> {
        // The !! throws a NullPointerException for an unknown pluginId, before the gateway is
        // called.
        val plugin: PluginManifest = pluginRepositoryImpl.findPlugin(pluginId)!!
        // first() takes the setting's value at call time, so later changes do not affect this run.
        val isPluginStatusNotificationEnabled =
            settingPreferencesRepositoryImpl.observePluginStatusNotificationEnabled().first()

        // Each invoke call gets its own flag, but collecting the same returned flow twice shares
        // it.
        var pidSaved = false

        // Records the execution once, using the first output line that reports the process PID.
        return pluginExecutionGatewayImpl.executePluginByShizuku(
            pluginPackageName = plugin.pluginPackageName,
            entryPoint = plugin.entryPoint,
            isPluginExecutionNotificationEnabled = isPluginStatusNotificationEnabled,
        ).onEach { result ->
            if (!pidSaved) {
                parsePid(result.output)?.let { pid ->
                    pidSaved = true
                    pluginExecutionRepositoryImpl.createPluginExecution(
                        manifest = plugin,
                        pid = pid,
                        context = ExecutionContext.ADB,
                    )
                }
            }
        }
    }

    /**
     * For example, "- PID:1234" gives 1234. Non-matching lines and digit runs too large for Int
     * give null.
     */
    private fun parsePid(line: String): Int? = pidRegex.find(line)?.groupValues?.get(1)?.toIntOrNull()
}
