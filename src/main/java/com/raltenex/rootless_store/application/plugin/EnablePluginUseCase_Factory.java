/*
 * Supplies EnablePluginUseCase objects, each given a PluginStatusRepositoryImpl from the provider
 * held in the single field.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnablePluginUseCase_Factory implements Factory<EnablePluginUseCase> {
  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  private EnablePluginUseCase_Factory(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
  }

  @Override
  public EnablePluginUseCase get() {
    // Resolves the repository on every call and hands it to newInstance. Two calls therefore give
    // two distinct use case objects, which may or may not share one repository depending on the
    // provider.
    return newInstance(pluginStatusRepositoryImplProvider.get());
  }

  public static EnablePluginUseCase_Factory create(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    return new EnablePluginUseCase_Factory(pluginStatusRepositoryImplProvider);
  }

  public static EnablePluginUseCase newInstance(PluginStatusRepositoryImpl pluginStatusRepositoryImpl) {
    return new EnablePluginUseCase(pluginStatusRepositoryImpl);
  }
}
