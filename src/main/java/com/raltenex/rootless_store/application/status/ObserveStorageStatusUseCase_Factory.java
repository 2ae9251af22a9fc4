/*
 * Builds ObserveStorageStatusUseCase instances for Dagger, wiring in one StoreStatusRepositoryImpl
 * obtained through a provider. Obtain the factory with create, the only route past its private
 * constructor, then call get for each new use case. get resolves the repository and defers to
 * newInstance, which runs the constructor.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveStorageStatusUseCase_Factory implements Factory<ObserveStorageStatusUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private ObserveStorageStatusUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public ObserveStorageStatusUseCase get() {
    // No instance is retained between calls; each one resolves the repository and builds anew.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static ObserveStorageStatusUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new ObserveStorageStatusUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static ObserveStorageStatusUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new ObserveStorageStatusUseCase(storeStatusRepositoryImpl);
  }
}
