/*
 * Supplies ObservePluginTotalCountUseCase instances that depend only on PluginRepositoryImpl.
 * create() stores the repository Provider, and each get() fetches a repository and builds a fresh
 * use case through newInstance().
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservePluginTotalCountUseCase_Factory implements Factory<ObservePluginTotalCountUseCase> {
  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private ObservePluginTotalCountUseCase_Factory(
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider) {
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
  }

  @Override
  public ObservePluginTotalCountUseCase get() {
    return newInstance(pluginRepositoryImplProvider.get());
  }

  public static ObservePluginTotalCountUseCase_Factory create(
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider) {
    return new ObservePluginTotalCountUseCase_Factory(pluginRepositoryImplProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository. get() delegates here too,
   * so both paths build the use case identically.
   */
  public static ObservePluginTotalCountUseCase newInstance(PluginRepositoryImpl pluginRepository) {
    return new ObservePluginTotalCountUseCase(pluginRepository);
  }
}
