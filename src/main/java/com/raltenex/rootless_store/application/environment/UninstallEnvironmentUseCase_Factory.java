/*
 * Supplies UninstallEnvironmentUseCase instances to Dagger from three providers: an environment
 * repository, an environment status repository and a file-system capability gateway. create stores
 * them, get draws one value from each on every call, and newInstance passes them to the use case
 * constructor in that same order.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.environment.repository.EnvironmentStatusRepositoryImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UninstallEnvironmentUseCase_Factory implements Factory<UninstallEnvironmentUseCase> {
  // The three providers are final, set once by the constructor and never replaced, so a factory
  // always builds from the same sources.
  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private final Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider;

  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private UninstallEnvironmentUseCase_Factory(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.environmentStatusRepositoryImplProvider = environmentStatusRepositoryImplProvider;
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
  }

  @Override
  public UninstallEnvironmentUseCase get() {
    // Providers are called in field order; if one throws, the rest are skipped and no use case is
    // returned. Each successful call returns a new use case.
    return newInstance(environmentRepositoryImplProvider.get(), environmentStatusRepositoryImplProvider.get(), androidFileSystemCapabilityGatewayImplProvider.get());
  }

  // Swapping two arguments fails to compile because each provider has its own type parameter.
  public static UninstallEnvironmentUseCase_Factory create(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    return new UninstallEnvironmentUseCase_Factory(environmentRepositoryImplProvider, environmentStatusRepositoryImplProvider, androidFileSystemCapabilityGatewayImplProvider);
  }

  // Lets a caller who already holds all three dependencies skip the providers.
  public static UninstallEnvironmentUseCase newInstance(
      EnvironmentRepositoryImpl environmentRepositoryImpl,
      EnvironmentStatusRepositoryImpl environmentStatusRepositoryImpl,
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl) {
    return new UninstallEnvironmentUseCase(environmentRepositoryImpl, environmentStatusRepositoryImpl, androidFileSystemCapabilityGatewayImpl);
  }
}
