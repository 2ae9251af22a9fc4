/*
 * Builds ExecuteShellCommandUseCase objects for Dagger by pulling an ExecuteShellGatewayImpl from
 * a Provider and handing it to the use case constructor through newInstance.
 */
package com.raltenex.rootless_store.application.shell;

import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExecuteShellCommandUseCase_Factory implements Factory<ExecuteShellCommandUseCase> {
    /**
     * Holds the provider rather than a gateway, so the gateway is asked for only when get() runs,
     * not when the factory is created.
     */
    private final Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider;

    private ExecuteShellCommandUseCase_Factory(
            Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
        this.executeShellGatewayImplProvider = executeShellGatewayImplProvider;
    }

    @Override
    public ExecuteShellCommandUseCase get() {
        // Each call constructs a new use case around whatever the provider returns at that moment.
        return newInstance(executeShellGatewayImplProvider.get());
    }

    public static ExecuteShellCommandUseCase_Factory create(
            Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
        return new ExecuteShellCommandUseCase_Factory(executeShellGatewayImplProvider);
    }

    public static ExecuteShellCommandUseCase newInstance(
            ExecuteShellGatewayImpl executeShellGatewayImpl) {
        return new ExecuteShellCommandUseCase(executeShellGatewayImpl);
    }
}
