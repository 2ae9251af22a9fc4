/*
 * Supplies ObserveTemperatureStatusUseCase instances to Dagger. create stores a provider of the
 * store status repository. Each get pulls a repository from that provider and passes it to
 * newInstance, which runs the use case constructor.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveTemperatureStatusUseCase_Factory implements Factory<ObserveTemperatureStatusUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private ObserveTemperatureStatusUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public ObserveTemperatureStatusUseCase get() {
    // A new use case is built on every call, and the repository is fetched at this moment. Whether
    // that repository object is shared depends on how its provider is scoped.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static ObserveTemperatureStatusUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new ObserveTemperatureStatusUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static ObserveTemperatureStatusUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new ObserveTemperatureStatusUseCase(storeStatusRepositoryImpl);
  }
}
