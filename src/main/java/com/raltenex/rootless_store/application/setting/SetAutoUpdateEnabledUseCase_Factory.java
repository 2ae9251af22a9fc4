/*
 * Connects SetAutoUpdateEnabledUseCase to the settings preferences repository. The factory keeps a
 * provider, and each get call resolves it and constructs a new use case through newInstance.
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
public final class SetAutoUpdateEnabledUseCase_Factory implements Factory<SetAutoUpdateEnabledUseCase> {
  // The provider is resolved lazily, once per get call, and is never cached by the factory.
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  private SetAutoUpdateEnabledUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public SetAutoUpdateEnabledUseCase get() {
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  // The only public way to build the factory; it wraps the provider without any checks.
  public static SetAutoUpdateEnabledUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new SetAutoUpdateEnabledUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // Usable on its own when a repository is already at hand. The repository is passed through
  // unchanged.
  public static SetAutoUpdateEnabledUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new SetAutoUpdateEnabledUseCase(repository);
  }
}
