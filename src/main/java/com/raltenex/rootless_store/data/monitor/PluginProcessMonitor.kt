/*
 * Watches plugin processes and reports each non-zero exit as an ExecutionError on a shared flow,
 * using a background scope so callers never block. invoke(process) waits for a live process to
 * end, while invoke(exitCode) reports an exit code that is already known. Exit code 0 emits
 * nothing.
 */
package com.raltenex.rootless_store.data.monitor

import com.raltenex.rootless_store.domain.execution.error.ExecutionError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class PluginProcessMonitor @Inject constructor(

) {
    /**
     * SupervisorJob keeps one failing watcher from cancelling the others, and the IO dispatcher
     * suits waitFor, which holds a thread for each watched process.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Has no replay or buffer, so an error emitted while no collector is subscribed is dropped,
     * and emit suspends until current collectors take it.
     */
    val unexpectedExitNotificationPoster = MutableSharedFlow<ExecutionError>()

    operator fun invoke(process: Process) {
        startMonitoring(process)
    }

    operator fun invoke(exitCode: Int) {
        coroutineScope.launch {
            when (exitCode) {
                0 -> {
                    // not unexpected
                }

                else -> {
                    unexpectedExitNotificationPoster.emit(
                        ExecutionError(
                            "Plugin Crashed",
                            exitCode.toString()
                        )
                    )
                }
            }
        }
    }

    private fun startMonitoring(process: Process) {
        coroutineScope.launch {
            // For example, an exit code of 139 becomes ExecutionError("Plugin Crashed", "139").
            val exitValue = process.waitFor()
            when (exitValue) {
                0 -> {
                    // not unexpected
                }

                else -> {
                    unexpectedExitNotificationPoster.emit(
                        ExecutionError(
                            "Plugin Crashed",
                            exitValue.toString()
                        )
                    )
                }
            }
        }
    }
}
