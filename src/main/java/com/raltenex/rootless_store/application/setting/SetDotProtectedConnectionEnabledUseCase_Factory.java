/*
 * Makes SetDotProtectedConnectionEnabledUseCase objects. The factory holds one provider of the
 * settings preferences repository and asks it for a repository each time a use case is requested.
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
public final class SetDotProtectedConnectionEnabledUseCase_Factory implements Factory<SetDotProtectedConnectionEnabledUseCase> {
  // Each get call queries the provider anew. Whether two use cases receive the same repository
  // depends on the provider, not on this factory.
  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  private SetDotProtectedConnectionEnabledUseCase_Factory(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public SetDotProtectedConnectionEnabledUseCase get() {
    // Delegates to newInstance, so the construction logic lives in one place for both the provider
    // path and the direct path.
    return newInstance(settingPreferencesRepositoryImplProvider.get());
  }

  public static SetDotProtectedConnectionEnabledUseCase_Factory create(
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new SetDotProtectedConnectionEnabledUseCase_Factory(settingPreferencesRepositoryImplProvider);
  }

  // Needs no factory instance. It calls the use case constructor with the repository it is given.
  public static SetDotProtectedConnectionEnabledUseCase newInstance(
      SettingPreferencesRepositoryImpl repository) {
    return new SetDotProtectedConnectionEnabledUseCase(repository);
  }
}
