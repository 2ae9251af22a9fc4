/*
 * Builds the Shizuku ADB screen view model from a single repository dependency. create stores the
 * repository's provider, and each get resolves it and constructs a new view model through
 * newInstance.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootlessStoreShizukuAdbScreenViewModel_Factory implements Factory<RootlessStoreShizukuAdbScreenViewModel> {
  /**
   * Typed as the concrete repository class, so the container must be able to supply that exact
   * class.
   */
  private final Provider<ShizukuAdbRepositoryImpl> shizukuAdbRepositoryImplProvider;

  private RootlessStoreShizukuAdbScreenViewModel_Factory(
      Provider<ShizukuAdbRepositoryImpl> shizukuAdbRepositoryImplProvider) {
    this.shizukuAdbRepositoryImplProvider = shizukuAdbRepositoryImplProvider;
  }

  @Override
  public RootlessStoreShizukuAdbScreenViewModel get() {
    // Resolves the repository on every call; whether the same repository comes back each time
    // depends on the provider.
    return newInstance(shizukuAdbRepositoryImplProvider.get());
  }

  public static RootlessStoreShizukuAdbScreenViewModel_Factory create(
      Provider<ShizukuAdbRepositoryImpl> shizukuAdbRepositoryImplProvider) {
    return new RootlessStoreShizukuAdbScreenViewModel_Factory(shizukuAdbRepositoryImplProvider);
  }

  public static RootlessStoreShizukuAdbScreenViewModel newInstance(
      ShizukuAdbRepositoryImpl shizukuAdbRepositoryImpl) {
    return new RootlessStoreShizukuAdbScreenViewModel(shizukuAdbRepositoryImpl);
  }
}
