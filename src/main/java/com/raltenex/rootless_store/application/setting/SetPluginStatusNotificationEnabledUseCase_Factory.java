/*
 * Creates SetPluginStatusNotificationEnabledUseCase objects from a single stored provider of the
 * settings preferences repository. get resolves the provider and hands the repository to
 * newInstance for construction.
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
public final class SetPluginStatusNotificationEnabledUseCase_Factory implements Factory<SetPluginStatusNotificationEnabledUseCase> {
  // The factory's only state. It is asked again on every get call and its result is not kept.
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  private SetPluginStatusNotificationEnabledUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public SetPluginStatusNotificationEnabledUseCase get() {
    // The repository is resolved at call time, not when the factory is made, so creating the
    // factory triggers no repository work.
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  // The constructor is private, so this is the sole way to build the factory; the provider is
  // stored unchecked.
  public static SetPluginStatusNotificationEnabledUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new SetPluginStatusNotificationEnabledUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // A direct path that calls the use case constructor with a ready repository.
  public static SetPluginStatusNotificationEnabledUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new SetPluginStatusNotificationEnabledUseCase(repository);
  }
}
