/*
 * Builds GetLatestVersionUseCase objects for Dagger: get() pulls a StoreUpdateRepositoryImpl from
 * the stored provider on every call and hands it to newInstance, so each call yields a new use
 * case unless the provider itself returns a shared repository.
 */
package com.raltenex.rootless_store.domain.update.usecase;

import com.raltenex.rootless_store.data.update.repository.StoreUpdateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLatestVersionUseCase_Factory implements Factory<GetLatestVersionUseCase> {
  private final Provider<StoreUpdateRepositoryImpl> storeUpdateRepositoryImplProvider;

  private GetLatestVersionUseCase_Factory(
      Provider<StoreUpdateRepositoryImpl> storeUpdateRepositoryImplProvider) {
    this.storeUpdateRepositoryImplProvider = storeUpdateRepositoryImplProvider;
  }

  @Override
  public GetLatestVersionUseCase get() {
    return newInstance(storeUpdateRepositoryImplProvider.get());
  }

  /**
   * create is the only way to obtain a factory, since the constructor is private.
   */
  public static GetLatestVersionUseCase_Factory create(
      Provider<StoreUpdateRepositoryImpl> storeUpdateRepositoryImplProvider) {
    return new GetLatestVersionUseCase_Factory(storeUpdateRepositoryImplProvider);
  }

  public static GetLatestVersionUseCase newInstance(StoreUpdateRepositoryImpl storeUpdateRepositoryImpl) {
    return new GetLatestVersionUseCase(storeUpdateRepositoryImpl);
  }
}
