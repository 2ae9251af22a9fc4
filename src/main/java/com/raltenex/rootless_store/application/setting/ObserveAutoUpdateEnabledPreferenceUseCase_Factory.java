/*
 * Produces ObserveAutoUpdateEnabledPreferenceUseCase objects on demand. Each one is built around
 * whatever repository the factory's single stored provider returns at that moment.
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
public final class ObserveAutoUpdateEnabledPreferenceUseCase_Factory implements Factory<ObserveAutoUpdateEnabledPreferenceUseCase> {
  // This is the only dependency source. Nothing here stores its result, so each get call asks the
  // provider again.
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  private ObserveAutoUpdateEnabledPreferenceUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public ObserveAutoUpdateEnabledPreferenceUseCase get() {
    // The repository is resolved here and not in create, so creating the factory does no
    // repository work. Any exception thrown by the provider is passed on to the caller of get.
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  public static ObserveAutoUpdateEnabledPreferenceUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new ObserveAutoUpdateEnabledPreferenceUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // A static entry point that needs no factory instance. It hands the repository straight to the
  // use case constructor.
  public static ObserveAutoUpdateEnabledPreferenceUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new ObserveAutoUpdateEnabledPreferenceUseCase(repository);
  }
}
