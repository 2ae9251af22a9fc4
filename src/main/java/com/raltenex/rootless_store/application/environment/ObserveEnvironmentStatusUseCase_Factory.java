/*
 * Supplies ObserveEnvironmentStatusUseCase instances to Dagger: each get call draws an
 * EnvironmentStatusRepositoryImpl from the stored provider and passes it to newInstance.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveEnvironmentStatusUseCase_Factory implements Factory<ObserveEnvironmentStatusUseCase> {
  // The same repository type also feeds the enable, disable, install and uninstall factories;
  // whether they see one shared instance depends only on the providers handed to their create
  // methods.
  private final Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider;

  private ObserveEnvironmentStatusUseCase_Factory(
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    this.environmentStatusRepositoryImplProvider = environmentStatusRepositoryImplProvider;
  }

  @Override
  public ObserveEnvironmentStatusUseCase get() {
    // A new use case is built on every call; none is cached here.
    return newInstance(environmentStatusRepositoryImplProvider.get());
  }

  public static ObserveEnvironmentStatusUseCase_Factory create(
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    return new ObserveEnvironmentStatusUseCase_Factory(environmentStatusRepositoryImplProvider);
  }

  public static ObserveEnvironmentStatusUseCase newInstance(
      EnvironmentStatusRepositoryImpl environmentStatusRepositoryImpl) {
    return new ObserveEnvironmentStatusUseCase(environmentStatusRepositoryImpl);
  }
}
