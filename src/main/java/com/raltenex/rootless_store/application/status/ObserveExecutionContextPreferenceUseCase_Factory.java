/*
 * Creates ObserveExecutionContextPreferenceUseCase instances for Dagger around a single
 * StoreStatusRepositoryImpl dependency. The provider captured by create is the factory's only
 * state. get resolves it at call time and hands the result to newInstance, the one method that
 * invokes the use case constructor.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveExecutionContextPreferenceUseCase_Factory implements Factory<ObserveExecutionContextPreferenceUseCase> {
  /**
   * Final and set once, so a factory always draws from the same provider even when it is asked for
   * many use cases.
   */
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private ObserveExecutionContextPreferenceUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public ObserveExecutionContextPreferenceUseCase get() {
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static ObserveExecutionContextPreferenceUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new ObserveExecutionContextPreferenceUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static ObserveExecutionContextPreferenceUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new ObserveExecutionContextPreferenceUseCase(storeStatusRepositoryImpl);
  }
}
