/*
 * Supplies SetExecutionContextPreferenceUseCase instances to Dagger. create captures the
 * StoreStatusRepositoryImpl provider, and get resolves it and passes the result to newInstance.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetExecutionContextPreferenceUseCase_Factory implements Factory<SetExecutionContextPreferenceUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory, and the provider
   * field is set exactly once.
   */
  private SetExecutionContextPreferenceUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public SetExecutionContextPreferenceUseCase get() {
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static SetExecutionContextPreferenceUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new SetExecutionContextPreferenceUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without going through a
   * provider.
   */
  public static SetExecutionContextPreferenceUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new SetExecutionContextPreferenceUseCase(storeStatusRepositoryImpl);
  }
}
