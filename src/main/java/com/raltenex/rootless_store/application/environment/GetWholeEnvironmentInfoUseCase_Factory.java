/*
 * Builds GetWholeEnvironmentInfoUseCase objects for Dagger from an environment repository and a
 * file-system capability gateway. create stores the two providers, and each get call resolves both
 * and passes them to newInstance, which calls the use case constructor. newInstance can also be
 * called directly with ready dependencies, which skips the providers.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWholeEnvironmentInfoUseCase_Factory implements Factory<GetWholeEnvironmentInfoUseCase> {
  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private GetWholeEnvironmentInfoUseCase_Factory(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
  }

  @Override
  public GetWholeEnvironmentInfoUseCase get() {
    // Providers are resolved in constructor parameter order, repository then gateway. A new use
    // case is built on every get call, while whether the dependencies themselves are shared
    // depends on how their providers were bound.
    return newInstance(environmentRepositoryImplProvider.get(), androidFileSystemCapabilityGatewayImplProvider.get());
  }

  public static GetWholeEnvironmentInfoUseCase_Factory create(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    return new GetWholeEnvironmentInfoUseCase_Factory(environmentRepositoryImplProvider, androidFileSystemCapabilityGatewayImplProvider);
  }

  public static GetWholeEnvironmentInfoUseCase newInstance(
      EnvironmentRepositoryImpl environmentRepositoryImpl,
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl) {
    return new GetWholeEnvironmentInfoUseCase(environmentRepositoryImpl, androidFileSystemCapabilityGatewayImpl);
  }
}
