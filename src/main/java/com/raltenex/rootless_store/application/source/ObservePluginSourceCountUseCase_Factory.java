/*
 * Creates ObservePluginSourceCountUseCase objects on demand through Dagger's Factory contract. The
 * single PluginSourceRepositoryImpl dependency arrives as a provider captured by create. get pulls
 * the current repository from it and defers to newInstance, which can also be called directly with
 * a repository already obtained.
 */
package com.raltenex.rootless_store.application.source;

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservePluginSourceCountUseCase_Factory implements Factory<ObservePluginSourceCountUseCase> {
  private final Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider;

  private ObservePluginSourceCountUseCase_Factory(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    this.pluginSourceRepositoryImplProvider = pluginSourceRepositoryImplProvider;
  }

  @Override
  public ObservePluginSourceCountUseCase get() {
    // No instance is cached here, so two get calls yield two distinct use case objects even when
    // the provider returns the same repository.
    return newInstance(pluginSourceRepositoryImplProvider.get());
  }

  public static ObservePluginSourceCountUseCase_Factory create(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    return new ObservePluginSourceCountUseCase_Factory(pluginSourceRepositoryImplProvider);
  }

  public static ObservePluginSourceCountUseCase newInstance(
      PluginSourceRepositoryImpl pluginSourceRepositoryImpl) {
    return new ObservePluginSourceCountUseCase(pluginSourceRepositoryImpl);
  }
}
