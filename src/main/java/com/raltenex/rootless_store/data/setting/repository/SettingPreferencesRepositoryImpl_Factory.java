/*
 * Builds SettingPreferencesRepositoryImpl objects from an Android Context. The context comes from
 * the provider given to create, get fetches it, and newInstance passes it to the constructor.
 */
package com.raltenex.rootless_store.data.setting.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingPreferencesRepositoryImpl_Factory implements Factory<SettingPreferencesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private SettingPreferencesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPreferencesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SettingPreferencesRepositoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new SettingPreferencesRepositoryImpl_Factory(contextProvider);
  }

  // Usable outside the factory when a Context is already at hand, since it needs no provider.
  public static SettingPreferencesRepositoryImpl newInstance(Context context) {
    return new SettingPreferencesRepositoryImpl(context);
  }
}
