/*
 * Creates GetSeLinuxStatusUseCase instances for Dagger, feeding each one a
 * StoreStatusRepositoryImpl fetched from a provider held in a final field. get performs the fetch
 * at call time and delegates to newInstance, the single place that calls the use case constructor.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSeLinuxStatusUseCase_Factory implements Factory<GetSeLinuxStatusUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private GetSeLinuxStatusUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public GetSeLinuxStatusUseCase get() {
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  /**
   * The private constructor leaves this static method as the only way to obtain a factory.
   */
  public static GetSeLinuxStatusUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new GetSeLinuxStatusUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static GetSeLinuxStatusUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new GetSeLinuxStatusUseCase(storeStatusRepositoryImpl);
  }
}
