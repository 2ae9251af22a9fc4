/*
 * Hands the process monitor's shared flow of unexpected-exit errors straight to callers. Because
 * it is returned as the mutable type, callers can also emit into it.
 */
package com.raltenex.rootless_store.application.execute

import com.raltenex.rootless_store.data.monitor.PluginProcessMonitor
import com.raltenex.rootless_store.domain.execution.error.ExecutionError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class ObservePluginExecutionErrorUseCase @Inject constructor(
    private val pluginProcessMonitor: PluginProcessMonitor
) {
    operator fun invoke(): MutableSharedFlow<ExecutionError> =
        pluginProcessMonitor.unexpectedExitNotificationPoster
}
