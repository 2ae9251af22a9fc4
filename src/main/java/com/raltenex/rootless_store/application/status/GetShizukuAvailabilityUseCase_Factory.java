/*
 * Produces GetShizukuAvailabilityUseCase objects through Dagger's Factory contract, each built
 * around a StoreStatusRepositoryImpl resolved from a provider. The factory keeps only the
 * provider. The repository is looked up in get and passed on to newInstance, which holds the
 * constructor call and can also be used directly.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShizukuAvailabilityUseCase_Factory implements Factory<GetShizukuAvailabilityUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private GetShizukuAvailabilityUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public GetShizukuAvailabilityUseCase get() {
    // Each call yields a distinct use case; whether the repository behind it is shared depends on
    // the provider, not on this class.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static GetShizukuAvailabilityUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new GetShizukuAvailabilityUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static GetShizukuAvailabilityUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new GetShizukuAvailabilityUseCase(storeStatusRepositoryImpl);
  }
}
