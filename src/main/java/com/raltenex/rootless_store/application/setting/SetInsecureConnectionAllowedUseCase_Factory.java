/*
 * Builds SetInsecureConnectionAllowedUseCase objects. create stores the settings preferences
 * repository provider, and every later get call resolves it and wraps the result in a new use
 * case.
 */
package com.raltenex.rootless_store.application.setting;

import com.raltenex.rootless_store.data.setting.repository.SettingPreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SetInsecureConnectionAllowedUseCase_Factory implements Factory<SetInsecureConnectionAllowedUseCase> {
  // Nothing caches the result of this provider. Its own scoping decides whether repositories are
  // shared between use cases.
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  // Private, so factories exist only through create. A null provider is accepted here and fails on
  // the first get call.
  private SetInsecureConnectionAllowedUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public SetInsecureConnectionAllowedUseCase get() {
    // Any exception thrown by the provider propagates from here to the caller.
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  public static SetInsecureConnectionAllowedUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new SetInsecureConnectionAllowedUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // Builds the use case directly from a repository that has already been obtained.
  public static SetInsecureConnectionAllowedUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new SetInsecureConnectionAllowedUseCase(repository);
  }
}
