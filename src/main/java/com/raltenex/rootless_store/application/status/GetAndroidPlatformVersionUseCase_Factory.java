/*
 * Builds GetAndroidPlatformVersionUseCase instances for Dagger from a StoreStatusRepositoryImpl
 * supplied through a provider. create stores that provider, and get resolves it on each call and
 * hands the repository to newInstance. newInstance runs the constructor, so construction through
 * the provider and direct construction end in the same place.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAndroidPlatformVersionUseCase_Factory implements Factory<GetAndroidPlatformVersionUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private GetAndroidPlatformVersionUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public GetAndroidPlatformVersionUseCase get() {
    // Resolution happens here rather than in the constructor, so the repository is requested only
    // once a use case is actually needed.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static GetAndroidPlatformVersionUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new GetAndroidPlatformVersionUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static GetAndroidPlatformVersionUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new GetAndroidPlatformVersionUseCase(storeStatusRepositoryImpl);
  }
}
