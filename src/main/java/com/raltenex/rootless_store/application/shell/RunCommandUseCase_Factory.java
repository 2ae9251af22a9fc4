/*
 * Builds RunCommandUseCase objects for Dagger: get() asks the stored provider for an
 * ExecuteShellGatewayImpl each time and passes it to the use case constructor through newInstance,
 * so every call yields a new use case.
 */
package com.raltenex.rootless_store.application.shell;

import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RunCommandUseCase_Factory implements Factory<RunCommandUseCase> {
  private final Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider;

  private RunCommandUseCase_Factory(Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
    this.executeShellGatewayImplProvider = executeShellGatewayImplProvider;
  }

  @Override
  public RunCommandUseCase get() {
    // The provider is read on every call, so whether the gateway is shared between use cases
    // depends on how that provider is scoped.
    return newInstance(executeShellGatewayImplProvider.get());
  }

  public static RunCommandUseCase_Factory create(
      Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
    return new RunCommandUseCase_Factory(executeShellGatewayImplProvider);
  }

  public static RunCommandUseCase newInstance(ExecuteShellGatewayImpl executeShellGatewayImpl) {
    return new RunCommandUseCase(executeShellGatewayImpl);
  }
}
