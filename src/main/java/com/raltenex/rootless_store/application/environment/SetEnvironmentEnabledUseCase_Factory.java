/*
 * Supplies SetEnvironmentEnabledUseCase objects to Dagger from a single environment repository
 * provider. get resolves the provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetEnvironmentEnabledUseCase_Factory implements Factory<SetEnvironmentEnabledUseCase> {
  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private SetEnvironmentEnabledUseCase_Factory(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider) {
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
  }

  @Override
  public SetEnvironmentEnabledUseCase get() {
    // No result is kept, so each get call resolves the repository again and returns a new use
    // case.
    return newInstance(environmentRepositoryImplProvider.get());
  }

  public static SetEnvironmentEnabledUseCase_Factory create(
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider) {
    return new SetEnvironmentEnabledUseCase_Factory(environmentRepositoryImplProvider);
  }

  /**
   * Can be called directly with an existing repository, which skips the provider.
   */
  public static SetEnvironmentEnabledUseCase newInstance(
      EnvironmentRepositoryImpl environmentRepositoryImpl) {
    return new SetEnvironmentEnabledUseCase(environmentRepositoryImpl);
  }
}
