/*
 * Supplies EnableEnvironmentUseCase instances to Dagger: create keeps a provider of
 * EnvironmentStatusRepositoryImpl, and get draws a repository from it on each call and passes it
 * to newInstance.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnableEnvironmentUseCase_Factory implements Factory<EnableEnvironmentUseCase> {
  private final Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider;

  // Private, so instances come only through create.
  private EnableEnvironmentUseCase_Factory(
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    this.environmentStatusRepositoryImplProvider = environmentStatusRepositoryImplProvider;
  }

  @Override
  public EnableEnvironmentUseCase get() {
    // No result is cached, so two get calls return two distinct use case objects.
    return newInstance(environmentStatusRepositoryImplProvider.get());
  }

  public static EnableEnvironmentUseCase_Factory create(
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    return new EnableEnvironmentUseCase_Factory(environmentStatusRepositoryImplProvider);
  }

  public static EnableEnvironmentUseCase newInstance(
      EnvironmentStatusRepositoryImpl environmentStatusRepositoryImpl) {
    return new EnableEnvironmentUseCase(environmentStatusRepositoryImpl);
  }
}
