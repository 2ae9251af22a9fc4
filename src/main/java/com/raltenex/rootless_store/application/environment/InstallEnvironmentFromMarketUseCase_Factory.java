/*
 * Supplies InstallEnvironmentFromMarketUseCase objects to Dagger, built from an environment
 * repository and an environment gateway. create captures both providers, and get resolves them on
 * each call and forwards them to newInstance, which invokes the constructor with the repository
 * first and the gateway second.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl;
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstallEnvironmentFromMarketUseCase_Factory implements Factory<InstallEnvironmentFromMarketUseCase> {
  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private final Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider;

  private InstallEnvironmentFromMarketUseCase_Factory(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider) {
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.environmentGatewayImplProvider = environmentGatewayImplProvider;
  }

  @Override
  public InstallEnvironmentFromMarketUseCase get() {
    // The argument order here must follow the use case constructor, repository before gateway; the
    // two types differ, so swapping the provider fields would not compile. Every call yields a new
    // use case object.
    return newInstance(environmentRepositoryImplProvider.get(), environmentGatewayImplProvider.get());
  }

  public static InstallEnvironmentFromMarketUseCase_Factory create(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider) {
    return new InstallEnvironmentFromMarketUseCase_Factory(environmentRepositoryImplProvider, environmentGatewayImplProvider);
  }

  public static InstallEnvironmentFromMarketUseCase newInstance(
      EnvironmentRepositoryImpl environmentRepositoryImpl,
      EnvironmentGatewayImpl environmentGatewayImpl) {
    return new InstallEnvironmentFromMarketUseCase(environmentRepositoryImpl, environmentGatewayImpl);
  }
}
