/*
 * Supplies ObserveExecutionContextChooserEnabledUseCase objects for Dagger, building each one from
 * a StoreStatusRepositoryImpl obtained through a provider. create is the sole way to get the
 * factory because its constructor is private. get resolves the repository and forwards it to
 * newInstance, which callers holding a repository can also call directly to skip the provider.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveExecutionContextChooserEnabledUseCase_Factory implements Factory<ObserveExecutionContextChooserEnabledUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private ObserveExecutionContextChooserEnabledUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public ObserveExecutionContextChooserEnabledUseCase get() {
    // Nothing is cached: every call constructs a separate use case.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static ObserveExecutionContextChooserEnabledUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new ObserveExecutionContextChooserEnabledUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static ObserveExecutionContextChooserEnabledUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new ObserveExecutionContextChooserEnabledUseCase(storeStatusRepositoryImpl);
  }
}
