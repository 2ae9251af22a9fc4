/*
 * Supplies ObservePluginSourcesUseCase for injection, building it from a
 * PluginSourceRepositoryImpl obtained through a provider. create stores the provider, and get
 * resolves it and calls newInstance. Only newInstance holds the constructor call, so a change to
 * the use case constructor touches just that method here.
 */
package com.raltenex.rootless_store.application.source;

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservePluginSourcesUseCase_Factory implements Factory<ObservePluginSourcesUseCase> {
  private final Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider;

  private ObservePluginSourcesUseCase_Factory(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    this.pluginSourceRepositoryImplProvider = pluginSourceRepositoryImplProvider;
  }

  @Override
  public ObservePluginSourcesUseCase get() {
    return newInstance(pluginSourceRepositoryImplProvider.get());
  }

  /**
   * Static, so a factory can be wired up without an existing instance; the private constructor
   * makes this the sole way to get one.
   */
  public static ObservePluginSourcesUseCase_Factory create(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    return new ObservePluginSourcesUseCase_Factory(pluginSourceRepositoryImplProvider);
  }

  public static ObservePluginSourcesUseCase newInstance(
      PluginSourceRepositoryImpl pluginSourceRepositoryImpl) {
    return new ObservePluginSourcesUseCase(pluginSourceRepositoryImpl);
  }
}
