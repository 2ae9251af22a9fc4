/*
 * Supplies ObservePluginStatusUseCase instances built around a PluginStatusRepositoryImpl.
 * create() wraps the repository's Provider, and each get() pulls a repository from it and passes
 * it to newInstance(), which calls the constructor.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservePluginStatusUseCase_Factory implements Factory<ObservePluginStatusUseCase> {
  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  private ObservePluginStatusUseCase_Factory(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
  }

  @Override
  public ObservePluginStatusUseCase get() {
    // Returns a new use case on every call; the repository is whatever the provider returns each
    // time.
    return newInstance(pluginStatusRepositoryImplProvider.get());
  }

  public static ObservePluginStatusUseCase_Factory create(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    return new ObservePluginStatusUseCase_Factory(pluginStatusRepositoryImplProvider);
  }

  public static ObservePluginStatusUseCase newInstance(
      PluginStatusRepositoryImpl pluginStatusRepository) {
    return new ObservePluginStatusUseCase(pluginStatusRepository);
  }
}
