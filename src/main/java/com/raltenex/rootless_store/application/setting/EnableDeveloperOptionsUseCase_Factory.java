/*
 * Supplies EnableDeveloperOptionsUseCase objects that are each built around the settings
 * preferences repository. create wraps a single provider, and get resolves that provider and
 * passes the result to newInstance.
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
public final class EnableDeveloperOptionsUseCase_Factory implements Factory<EnableDeveloperOptionsUseCase> {
  // The provider is asked again on every get call. Whether several use cases share one repository
  // therefore depends on the provider's own scoping, not on this class.
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  private EnableDeveloperOptionsUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public EnableDeveloperOptionsUseCase get() {
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  // Because the constructor is private, this is the only way to obtain the factory.
  public static EnableDeveloperOptionsUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new EnableDeveloperOptionsUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // Builds the use case from a repository that has already been resolved, with no provider
  // involved.
  public static EnableDeveloperOptionsUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new EnableDeveloperOptionsUseCase(repository);
  }
}
