/*
 * Creates ObserveSettingScreenPreferencesUseCase objects from a stored provider of the settings
 * preferences repository. The static create builds the factory, and get builds each use case
 * through newInstance.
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
public final class ObserveSettingScreenPreferencesUseCase_Factory implements Factory<ObserveSettingScreenPreferencesUseCase> {
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  // Private, so create is the public way in. The provider is kept exactly as passed, without a
  // null check.
  private ObserveSettingScreenPreferencesUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public ObserveSettingScreenPreferencesUseCase get() {
    // A null provider, or one that throws, shows up here on the first get call, not when the
    // factory is created.
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  public static ObserveSettingScreenPreferencesUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new ObserveSettingScreenPreferencesUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // Constructs the use case directly from a resolved repository, bypassing the provider entirely.
  public static ObserveSettingScreenPreferencesUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new ObserveSettingScreenPreferencesUseCase(repository);
  }
}
