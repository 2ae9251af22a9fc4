/*
 * Forwards a command string to the shell gateway's app-shell execution and returns the gateway's
 * ShellResult flow as is, with no filtering or handling of its own.
 */
package com.raltenex.rootless_store.application.webui

import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ExecuteAppShellUseCase @Inject constructor(
    private val executeShellGatewayImpl: ExecuteShellGatewayImpl
) {

    operator fun invoke(commandContent: String): Flow<ShellResult> =
        executeShellGatewayImpl.executeCommandByAppShell(commandContent)

}
