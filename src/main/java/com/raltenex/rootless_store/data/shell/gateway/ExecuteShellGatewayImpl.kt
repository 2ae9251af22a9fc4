package com.raltenex.rootless_store.data.shell.gateway

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.shell.provider.ShellExecuteContextProviderImpl
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Runs shell-screen commands: the app shell and the root shell as local processes ("sh" and "su")
 * in the context from ShellExecuteContextProviderImpl, the ADB shell through Shizuku. Standard
 * output lines come back tagged Normal, error output lines Error.
 */
class ExecuteShellGatewayImpl @Inject constructor(
    private val shizukuAdbRepositoryImpl: ShizukuAdbRepositoryImpl,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl,
    private val shellExecuteContextProviderImpl: ShellExecuteContextProviderImpl,
) {
    fun runCommandByAppShell(content: String): Flow<ShellResult> = runCommandByLocalShell("sh", content)

    fun runCommandByRootShell(content: String): Flow<ShellResult> = runCommandByLocalShell("su", content)

    /**
     * With run-as enabled the command runs as this app inside the ADB shell.
     */
    fun runCommandByADBShell(content: String): Flow<ShellResult> = flow {
        val command = if (shellExecuteContextProviderImpl.isRunAsEnabled()) {
            "run-as ${R::class.java.`package`!!.name} sh -c ${quote(content)}"
        } else {
            content
        }
        emitAll(shizukuAdbRepositoryImpl.runCommand(command))
    }

    /**
     * The shell reads the command from its standard input, after a cd when jump-to-directory is on.
     * A shell that cannot be started shows as one Error line.
     */
    private fun runCommandByLocalShell(shell: String, content: String): Flow<ShellResult> = channelFlow {
        val config = shellExecuteContextProviderImpl.getAppShellContextConfig(
            androidFileSystemCapabilityGatewayImpl::getEnvironmentPackageDirectory
        )
        val processBuilder = ProcessBuilder(shell)
        processBuilder.environment().apply {
            putAll(config.environmentConfig)
            if (config.environmentPATH.isNotEmpty()) put("PATH", listOfNotNull(config.environmentPATH, get("PATH")).joinToString(":"))
            if (config.environmentLDPATH.isNotEmpty()) put("LD_LIBRARY_PATH", listOfNotNull(config.environmentLDPATH, get("LD_LIBRARY_PATH")).joinToString(":"))
        }
        val process = processBuilder.start()
        process.outputStream.bufferedWriter().use { writer ->
            if (config.jumpToDirectory) writer.appendLine("cd ${quote(androidFileSystemCapabilityGatewayImpl.getPackageRootDirectory())}")
            writer.appendLine(content)
        }
        launch {
            process.errorStream.bufferedReader().useLines { lines ->
                lines.forEach { send(ShellResult(ResultTag.Error, content, it)) }
            }
        }
        process.inputStream.bufferedReader().useLines { lines ->
            lines.forEach { send(ShellResult(ResultTag.Normal, content, it)) }
        }
    }.catch { emit(ShellResult(ResultTag.Error, content, it.toString())) }.flowOn(Dispatchers.IO)

    private fun quote(text: String): String = "'" + text.replace("'", "'\\''") + "'"
}
