/*
 * Supplies SetExecutionContextChooserEnabledUseCase instances to Dagger by pairing a stored
 * repository provider with a static constructor call. get fetches a StoreStatusRepositoryImpl from
 * the provider and hands it to newInstance.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetExecutionContextChooserEnabledUseCase_Factory implements Factory<SetExecutionContextChooserEnabledUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private SetExecutionContextChooserEnabledUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
  }

  @Override
  public SetExecutionContextChooserEnabledUseCase get() {
    // The repository is requested again on every call. Each returned use case is therefore a new
    // object, wired to whatever instance the provider yields at that moment.
    return newInstance(storeStatusRepositoryImplProvider.get());
  }

  public static SetExecutionContextChooserEnabledUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
    return new SetExecutionContextChooserEnabledUseCase_Factory(storeStatusRepositoryImplProvider);
  }

  public static SetExecutionContextChooserEnabledUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
    return new SetExecutionContextChooserEnabledUseCase(storeStatusRepositoryImpl);
  }
}
