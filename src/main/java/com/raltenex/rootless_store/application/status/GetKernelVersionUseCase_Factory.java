/*
 * Provides GetKernelVersionUseCase objects under Dagger's Factory interface, with one
 * StoreStatusRepositoryImpl dependency reached through a stored provider. Obtain the factory via
 * create, because the constructor is private, then call get for a new use case each time.
 * newInstance builds one straight from a repository already in hand.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetKernelVersionUseCase_Factory implements Factory<GetKernelVersionUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private GetKernelVersionUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public GetKernelVersionUseCase get() {
    // Builds a fresh use case on every call; the factory keeps no built instance.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static GetKernelVersionUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new GetKernelVersionUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static GetKernelVersionUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new GetKernelVersionUseCase(storeStatusRepositoryImpl);
  }
}
