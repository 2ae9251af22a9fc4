/*
 * Supplies InstallEnvironmentUseCase instances to Dagger from four providers: a file-system
 * operator gateway, an environment gateway, an environment repository and an environment status
 * repository. create stores them, and each get call draws one value from every provider and hands
 * all four to newInstance, which calls the use case constructor. The factory keeps no state beyond
 * the four providers.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl;
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.environment.repository.EnvironmentStatusRepositoryImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstallEnvironmentUseCase_Factory implements Factory<InstallEnvironmentUseCase> {
  // The four provider fields are final and set only in the constructor, in the same order as the
  // parameters of create and newInstance.
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider;

  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private final Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider;

  private InstallEnvironmentUseCase_Factory(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.environmentGatewayImplProvider = environmentGatewayImplProvider;
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.environmentStatusRepositoryImplProvider = environmentStatusRepositoryImplProvider;
  }

  @Override
  public InstallEnvironmentUseCase get() {
    // Providers are asked left to right; if one throws, the ones after it are not called and no
    // use case is returned.
    return newInstance(androidFileSystemDefaultOperatorGatewayImplProvider.get(), environmentGatewayImplProvider.get(), environmentRepositoryImplProvider.get(), environmentStatusRepositoryImplProvider.get());
  }

  // Each parameter has a distinct Provider type, so passing two of them in swapped positions fails
  // to compile instead of wiring the wrong dependency.
  public static InstallEnvironmentUseCase_Factory create(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    return new InstallEnvironmentUseCase_Factory(androidFileSystemDefaultOperatorGatewayImplProvider, environmentGatewayImplProvider, environmentRepositoryImplProvider, environmentStatusRepositoryImplProvider);
  }

  // Builds the use case directly when all four dependencies are already at hand; because get also
  // routes through here, a change to the constructor's parameters needs matching changes in this
  // method, get and create.
  public static InstallEnvironmentUseCase newInstance(
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      EnvironmentGatewayImpl environmentGatewayImpl,
      EnvironmentRepositoryImpl environmentRepositoryImpl,
      EnvironmentStatusRepositoryImpl environmentStatusRepositoryImpl) {
    return new InstallEnvironmentUseCase(androidFileSystemDefaultOperatorGatewayImpl, environmentGatewayImpl, environmentRepositoryImpl, environmentStatusRepositoryImpl);
  }
}
