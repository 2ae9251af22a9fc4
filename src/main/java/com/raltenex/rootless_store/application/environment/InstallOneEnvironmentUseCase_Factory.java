/*
 * Supplies InstallOneEnvironmentUseCase objects to Dagger from an environment gateway and an
 * environment repository, in the reverse of the market installer's order. create stores the
 * providers, get resolves them, and newInstance calls the constructor.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl;
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstallOneEnvironmentUseCase_Factory implements Factory<InstallOneEnvironmentUseCase> {
  private final Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider;

  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private InstallOneEnvironmentUseCase_Factory(
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider) {
    this.environmentGatewayImplProvider = environmentGatewayImplProvider;
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
  }

  @Override
  public InstallOneEnvironmentUseCase get() {
    // The gateway is resolved before the repository to match the constructor's parameter order.
    // get never caches, so each call builds a new use case.
    return newInstance(environmentGatewayImplProvider.get(), environmentRepositoryImplProvider.get());
  }

  public static InstallOneEnvironmentUseCase_Factory create(
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider) {
    return new InstallOneEnvironmentUseCase_Factory(environmentGatewayImplProvider, environmentRepositoryImplProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for use when both dependencies are
   * already at hand.
   */
  public static InstallOneEnvironmentUseCase newInstance(
      EnvironmentGatewayImpl environmentGatewayImpl,
      EnvironmentRepositoryImpl environmentRepositoryImpl) {
    return new InstallOneEnvironmentUseCase(environmentGatewayImpl, environmentRepositoryImpl);
  }
}
