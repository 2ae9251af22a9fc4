/*
 * Runs a shell command through the gateway method for its environment (app, ADB or root), passing
 * only the command text and returning the gateway's flow of results unchanged.
 */
package com.raltenex.rootless_store.application.shell

import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl
import com.raltenex.rootless_store.domain.shell.model.ShellCommand
import com.raltenex.rootless_store.domain.shell.model.ShellEnvironment
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ExecuteShellCommandUseCase @Inject constructor(
    private val executeShellGatewayImpl: ExecuteShellGatewayImpl,
) {
    operator fun invoke(shellCommand: ShellCommand): Flow<ShellResult> {
        // The when is used as an expression with no else branch, so adding a ShellEnvironment
        // value makes this fail to compile until it gets its own branch.
        return when (shellCommand.shellEnvironment) {
            ShellEnvironment.AppShell -> executeShellGatewayImpl.executeCommandByAppShell(
                shellCommand.commandContent,
            )

            ShellEnvironment.AdbShell -> executeShellGatewayImpl.executeCommandByAdbShell(
                shellCommand.commandContent,
            )

            ShellEnvironment.RootShell -> executeShellGatewayImpl.executeCommandByRootShell(
                shellCommand.commandContent,
            )
        }
    }
}
