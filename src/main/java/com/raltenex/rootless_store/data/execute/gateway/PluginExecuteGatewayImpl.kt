package com.raltenex.rootless_store.data.execute.gateway

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.monitor.ProcessMonitor
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs plugin processes in an execute context: LIMITED in the app's own shell ("sh"), ADB in the
 * Shizuku user service, ROOTD in "su". A launcher script first echoes its PID (a line " - PID:<n>")
 * and then execs the entry point, so that PID is the plugin's own and can be signalled later from
 * anywhere, without a handle on the process.
 */
class PluginExecuteGatewayImpl @Inject constructor(
    private val shizukuAdbRepositoryImpl: ShizukuAdbRepositoryImpl,
    private val environmentRepositoryImpl: EnvironmentRepositoryImpl,
    private val processMonitor: ProcessMonitor,
) {
    /**
     * Output lines come tagged Normal (standard output) or Error (error output); the last line is
     * the exit state. [onStarted] gets the PID before any output of the plugin, [onExited] the exit
     * code before the exit line.
     */
    fun executePlugin(
        pluginName: String,
        pluginDirectory: String,
        entryPoint: String,
        executeContext: HosterOverallStatus,
        environmentPackageDirectory: (EnvironmentManifestRoom) -> String,
        notifyPluginStatus: Boolean,
        pushToThirdParty: Boolean,
        onStarted: suspend (pid: Int) -> Unit,
        onExited: suspend (exitCode: Int) -> Unit,
    ): Flow<ShellResult> = channelFlow {
        val launcher = launcherScript(
            pluginDirectory,
            entryPoint,
            environmentRepositoryImpl.getEnabledEnvironment().first(),
            environmentPackageDirectory
        )
        var pidReported = false
        val exitCode = processMonitor.watch(pluginName, notifyPluginStatus, pushToThirdParty) {
            runCommand(executeContext, launcher) { result ->
                val pid = if (pidReported || result.resulTag != ResultTag.Normal) null
                else PID_LINE.matchEntire(result.content)?.groupValues?.get(1)?.toIntOrNull()
                if (pid != null) {
                    pidReported = true
                    onStarted(pid)
                } else {
                    send(result.copy(command = entryPoint))
                }
            }
        }
        onExited(exitCode)
        send(ShellResult(if (exitCode == 0) ResultTag.Normal else ResultTag.Error, entryPoint, "exit $exitCode"))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends SIGTERM to the process and to its direct children (a script plugin waiting on a child
     * would otherwise leave it holding the output open).
     */
    suspend fun killProcess(pid: Int, executeContext: HosterOverallStatus) {
        runCommand(executeContext, "kill $pid $(pgrep -P $pid) 2>/dev/null") {}
    }

    /** Probes with signal 0, which checks the process exists without touching it. */
    suspend fun isProcessAlive(pid: Int, executeContext: HosterOverallStatus): Boolean {
        var alive = false
        runCommand(executeContext, "kill -0 $pid 2>/dev/null && echo alive") { if (it.content == "alive") alive = true }
        return alive
    }

    /**
     * Runs [command] in the shell of [executeContext]; returns the exit code (-1 when the Shizuku
     * user service is not running).
     */
    private suspend fun runCommand(
        executeContext: HosterOverallStatus,
        command: String,
        onOutput: suspend (ShellResult) -> Unit,
    ): Int = withContext(Dispatchers.IO) {
        when (executeContext) {
            HosterOverallStatus.ADB -> {
                var exitCode = -1
                shizukuAdbRepositoryImpl.runCommand("sh -c ${quote(command)}; echo \"$EXIT_PREFIX$?\"").collect { result ->
                    val code = EXIT_LINE.matchEntire(result.content)?.groupValues?.get(1)?.toIntOrNull()
                    if (code != null && result.resulTag == ResultTag.Normal) exitCode = code else onOutput(result)
                }
                exitCode
            }
            HosterOverallStatus.ROOTD -> runLocalShell("su", command, onOutput)
            else -> runLocalShell("sh", command, onOutput)
        }
    }

    /** The shell reads the command from its standard input, as the shell screen does. */
    private suspend fun runLocalShell(
        shell: String,
        command: String,
        onOutput: suspend (ShellResult) -> Unit,
    ): Int = coroutineScope {
        val process = ProcessBuilder(shell).start()
        process.outputStream.bufferedWriter().use { it.appendLine(command) }
        val errorReader = launch {
            process.errorStream.bufferedReader().useLines { lines ->
                lines.forEach { onOutput(ShellResult(ResultTag.Error, command, it)) }
            }
        }
        process.inputStream.bufferedReader().useLines { lines ->
            lines.forEach { onOutput(ShellResult(ResultTag.Normal, command, it)) }
        }
        errorReader.join()
        process.waitFor()
    }

    /**
     * Each enabled environment adds its entry point to PATH, its library directories to
     * LD_LIBRARY_PATH (both relative to its package directory) and its variables to the
     * environment; the plugin then runs from its own package directory.
     */
    private fun launcherScript(
        pluginDirectory: String,
        entryPoint: String,
        environments: List<EnvironmentManifestRoom>,
        environmentPackageDirectory: (EnvironmentManifestRoom) -> String,
    ): String = buildString {
        appendLine("echo \"$PID_PREFIX$$\"")
        environments.forEach { environment ->
            environment.env.forEach { (name, value) -> appendLine("export $name=${quote(value)}") }
        }
        val path = environments.map { File(environmentPackageDirectory(it), it.entryPoint).path }
        if (path.isNotEmpty()) appendLine("export PATH=${quote(path.joinToString(":"))}:\"\$PATH\"")
        val libraryPath = environments.flatMap { environment ->
            environment.ldLibraryPath.map { File(environmentPackageDirectory(environment), it).path }
        }
        if (libraryPath.isNotEmpty()) {
            appendLine("export LD_LIBRARY_PATH=${quote(libraryPath.joinToString(":"))}:\"\$LD_LIBRARY_PATH\"")
        }
        appendLine("cd ${quote(pluginDirectory)} || exit 1")
        appendLine("exec ${quote(File(pluginDirectory, entryPoint).path)}")
    }

    private fun quote(text: String): String = "'" + text.replace("'", "'\\''") + "'"

    private companion object {
        const val PID_PREFIX = " - PID:"
        const val EXIT_PREFIX = " - EXIT:"
        val PID_LINE = Regex("""^\s*-\s*PID:(\d+)\s*$""")
        val EXIT_LINE = Regex("""^\s*-\s*EXIT:(\d+)\s*$""")
    }
}
