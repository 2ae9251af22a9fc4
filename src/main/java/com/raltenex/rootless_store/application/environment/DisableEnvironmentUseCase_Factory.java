/*
 * Supplies DisableEnvironmentUseCase instances to Dagger from a provider of
 * EnvironmentStatusRepositoryImpl, with calls flowing from create to get to newInstance.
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
public final class DisableEnvironmentUseCase_Factory implements Factory<DisableEnvironmentUseCase> {
  // Assigned once by the private constructor and read on every get call; it is the factory's only
  // state.
  private final Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider;

  private DisableEnvironmentUseCase_Factory(
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    this.environmentStatusRepositoryImplProvider = environmentStatusRepositoryImplProvider;
  }

  @Override
  public DisableEnvironmentUseCase get() {
    return newInstance(environmentStatusRepositoryImplProvider.get());
  }

  public static DisableEnvironmentUseCase_Factory create(
      Provider<EnvironmentStatusRepositoryImpl> environmentStatusRepositoryImplProvider) {
    return new DisableEnvironmentUseCase_Factory(environmentStatusRepositoryImplProvider);
  }

  // Usable without any provider when a repository is already in hand; get goes through it too, so
  // this is the one place tied to the use case's constructor signature.
  public static DisableEnvironmentUseCase newInstance(
      EnvironmentStatusRepositoryImpl environmentStatusRepositoryImpl) {
    return new DisableEnvironmentUseCase(environmentStatusRepositoryImpl);
  }
}
