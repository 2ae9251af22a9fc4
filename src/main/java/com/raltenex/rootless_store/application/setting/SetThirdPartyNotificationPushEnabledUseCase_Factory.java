/*
 * Produces SetThirdPartyNotificationPushEnabledUseCase objects. The factory keeps a provider of
 * the settings preferences repository and, on each get call, resolves it and builds a new use case
 * around the result.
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
public final class SetThirdPartyNotificationPushEnabledUseCase_Factory implements Factory<SetThirdPartyNotificationPushEnabledUseCase> {
  // Resolved freshly on each get call. Any sharing of the repository comes from the provider's
  // scoping, because the factory itself holds no instance.
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  private SetThirdPartyNotificationPushEnabledUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public SetThirdPartyNotificationPushEnabledUseCase get() {
    // If the provider is null or throws, the failure happens here rather than in create.
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  // The only public way to obtain a factory, since the constructor is private.
  public static SetThirdPartyNotificationPushEnabledUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new SetThirdPartyNotificationPushEnabledUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // Lets callers that already hold a repository build the use case without going through a
  // provider.
  public static SetThirdPartyNotificationPushEnabledUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new SetThirdPartyNotificationPushEnabledUseCase(repository);
  }
}
