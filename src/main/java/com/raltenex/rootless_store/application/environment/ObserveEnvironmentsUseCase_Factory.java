/*
 * Supplies ObserveEnvironmentsUseCase instances to Dagger from two providers, an
 * EnvironmentRepositoryImpl and an AndroidFileSystemCapabilityGatewayImpl. create stores both, and
 * each get call draws one value from each and passes them, in that order, to newInstance, which
 * forwards them to the use case constructor.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveEnvironmentsUseCase_Factory implements Factory<ObserveEnvironmentsUseCase> {
  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  // The capability gateway type is also used by the share-URI and uninstall factories; sharing an
  // instance with them depends on the provider supplied here.
  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private ObserveEnvironmentsUseCase_Factory(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
  }

  @Override
  public ObserveEnvironmentsUseCase get() {
    // The repository is requested before the gateway; if its provider throws, the gateway provider
    // is never called.
    return newInstance(environmentRepositoryImplProvider.get(), androidFileSystemCapabilityGatewayImplProvider.get());
  }

  public static ObserveEnvironmentsUseCase_Factory create(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    return new ObserveEnvironmentsUseCase_Factory(environmentRepositoryImplProvider, androidFileSystemCapabilityGatewayImplProvider);
  }

  // Builds the use case without providers, for callers that already hold both objects.
  public static ObserveEnvironmentsUseCase newInstance(
      EnvironmentRepositoryImpl environmentRepositoryImpl,
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl) {
    return new ObserveEnvironmentsUseCase(environmentRepositoryImpl, androidFileSystemCapabilityGatewayImpl);
  }
}
