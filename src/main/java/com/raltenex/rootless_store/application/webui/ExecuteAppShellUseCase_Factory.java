/*
 * Supplies ExecuteAppShellUseCase instances to Dagger, wiring each one to an
 * ExecuteShellGatewayImpl. create stores the gateway provider, and get resolves it before calling
 * newInstance.
 */
package com.raltenex.rootless_store.application.webui;

import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExecuteAppShellUseCase_Factory implements Factory<ExecuteAppShellUseCase> {
  private final Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider;

  private ExecuteAppShellUseCase_Factory(
      Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
    this.executeShellGatewayImplProvider = executeShellGatewayImplProvider;
  }

  @Override
  public ExecuteAppShellUseCase get() {
    // The gateway is resolved at each get, not when the factory is created, so building this
    // factory does not construct a gateway.
    return newInstance(executeShellGatewayImplProvider.get());
  }

  public static ExecuteAppShellUseCase_Factory create(
      Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
    return new ExecuteAppShellUseCase_Factory(executeShellGatewayImplProvider);
  }

  public static ExecuteAppShellUseCase newInstance(
      ExecuteShellGatewayImpl executeShellGatewayImpl) {
    return new ExecuteAppShellUseCase(executeShellGatewayImpl);
  }
}
