/*
 * Supplies FetchLatestVersionTagUseCase instances to Dagger, depending on
 * StoreUpdateRepositoryImpl rather than on the status repository. get resolves the provider and
 * delegates to newInstance.
 */
package com.raltenex.rootless_store.application.version;

import com.raltenex.rootless_store.data.update.repository.StoreUpdateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchLatestVersionTagUseCase_Factory implements Factory<FetchLatestVersionTagUseCase> {
  private final Provider<StoreUpdateRepositoryImpl> storeUpdateRepositoryImplProvider;

  private FetchLatestVersionTagUseCase_Factory(
      Provider<StoreUpdateRepositoryImpl> storeUpdateRepositoryImplProvider) {
    this.storeUpdateRepositoryImplProvider = storeUpdateRepositoryImplProvider;
  }

  @Override
  public FetchLatestVersionTagUseCase get() {
    // Nothing is cached here, so each call constructs a new use case around the repository the
    // provider returns now. Repeated calls may still receive the same repository if its provider
    // is scoped.
    return newInstance(storeUpdateRepositoryImplProvider.get());
  }

  public static FetchLatestVersionTagUseCase_Factory create(
      Provider<StoreUpdateRepositoryImpl> storeUpdateRepositoryImplProvider) {
    return new FetchLatestVersionTagUseCase_Factory(storeUpdateRepositoryImplProvider);
  }

  public static FetchLatestVersionTagUseCase newInstance(
      StoreUpdateRepositoryImpl storeUpdateRepositoryImpl) {
    return new FetchLatestVersionTagUseCase(storeUpdateRepositoryImpl);
  }
}
