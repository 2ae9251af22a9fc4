/*
 * Routes a shell command to one of three gateway runners chosen by its environment, and returns
 * the gateway's result flow unchanged.
 */
package com.raltenex.rootless_store.application.shell

import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl
import com.raltenex.rootless_store.domain.shell.model.ShellCommandContainer
import com.raltenex.rootless_store.domain.shell.model.ShellEnvironment
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RunCommandUseCase @Inject constructor(
    private val executeShellGatewayImpl: ExecuteShellGatewayImpl
) {
    /**
     * The when covers every ShellEnvironment case with no else branch, so a new environment needs
     * a new branch here; only commandContent is passed on, not the environment.
     */
    operator fun invoke(shellCommandContainer: ShellCommandContainer):Flow<ShellResult> = when(shellCommandContainer.shellEnvironment){
        ShellEnvironment.AppShell -> executeShellGatewayImpl.runCommandByAppShell(shellCommandContainer.commandContent)
        ShellEnvironment.ADBShell -> executeShellGatewayImpl.runCommandByADBShell(shellCommandContainer.commandContent)
        ShellEnvironment.RootShell -> executeShellGatewayImpl.runCommandByRootShell(shellCommandContainer.commandContent)
    }
}
