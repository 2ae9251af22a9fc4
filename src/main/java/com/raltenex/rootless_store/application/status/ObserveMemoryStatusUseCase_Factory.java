/*
 * Supplies ObserveMemoryStatusUseCase objects for Dagger, each constructed around a
 * StoreStatusRepositoryImpl pulled from a provider. The factory stores only that provider. get
 * does the lookup when called and passes the repository to newInstance, which both get and direct
 * callers use to build the use case.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveMemoryStatusUseCase_Factory implements Factory<ObserveMemoryStatusUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private ObserveMemoryStatusUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public ObserveMemoryStatusUseCase get() {
    // A new use case results from every call.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static ObserveMemoryStatusUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new ObserveMemoryStatusUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static ObserveMemoryStatusUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new ObserveMemoryStatusUseCase(storeStatusRepositoryImpl);
  }
}
