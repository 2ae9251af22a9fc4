/*
 * Supplies UninstallOneEnvironmentUseCase objects to Dagger from an environment repository and a
 * file-system capability gateway, the same pair that GetWholeEnvironmentInfoUseCase takes. create
 * stores both providers, and get resolves them and hands them to newInstance, which runs the
 * constructor.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UninstallOneEnvironmentUseCase_Factory implements Factory<UninstallOneEnvironmentUseCase> {
  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private UninstallOneEnvironmentUseCase_Factory(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
  }

  @Override
  public UninstallOneEnvironmentUseCase get() {
    // Resolution order is repository then gateway to match the constructor. Since nothing is
    // cached, every get call returns a new use case.
    return newInstance(environmentRepositoryImplProvider.get(), androidFileSystemCapabilityGatewayImplProvider.get());
  }

  public static UninstallOneEnvironmentUseCase_Factory create(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    return new UninstallOneEnvironmentUseCase_Factory(environmentRepositoryImplProvider, androidFileSystemCapabilityGatewayImplProvider);
  }

  /**
   * Static entry point that builds the use case from dependencies that are already resolved,
   * without going through any provider.
   */
  public static UninstallOneEnvironmentUseCase newInstance(
      EnvironmentRepositoryImpl environmentRepositoryImpl,
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl) {
    return new UninstallOneEnvironmentUseCase(environmentRepositoryImpl, androidFileSystemCapabilityGatewayImpl);
  }
}
