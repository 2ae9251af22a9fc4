/*
 * Produces ExecuteCodeBrickUseCase instances wired to a shell-execution gateway. create keeps the
 * provider, get resolves it on demand, and newInstance calls the constructor with the resulting
 * gateway.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * ExecuteCodeBrick 用例构造工厂。
 */
public final class ExecuteCodeBrickUseCase_Factory implements Factory<ExecuteCodeBrickUseCase> {
  /**
   * Read lazily: nothing is fetched from it until get is called.
   */
  private final Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider;

  private ExecuteCodeBrickUseCase_Factory(
      Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
    this.executeShellGatewayImplProvider = executeShellGatewayImplProvider;
  }

  @Override
  public ExecuteCodeBrickUseCase get() {
    // Returns a fresh use case per call. Whether the gateway itself is shared depends on how the
    // provider is scoped.
    return newInstance(executeShellGatewayImplProvider.get());
  }

  public static ExecuteCodeBrickUseCase_Factory create(
      Provider<ExecuteShellGatewayImpl> executeShellGatewayImplProvider) {
    return new ExecuteCodeBrickUseCase_Factory(executeShellGatewayImplProvider);
  }

  public static ExecuteCodeBrickUseCase newInstance(ExecuteShellGatewayImpl executeShellGatewayImpl) {
    return new ExecuteCodeBrickUseCase(executeShellGatewayImpl);
  }
}
