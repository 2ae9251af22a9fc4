/*
 * Builds AddAuthenticatedPluginSourceUseCase instances for Dagger's Factory contract, pulling a
 * PluginSourceRepositoryImpl from the held provider on each request. Callers obtain the factory
 * through create, then call get. get routes through newInstance, so construction through the
 * provider and direct construction share one path.
 */
package com.raltenex.rootless_store.application.source;

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAuthenticatedPluginSourceUseCase_Factory implements Factory<AddAuthenticatedPluginSourceUseCase> {
  private final Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider;

  private AddAuthenticatedPluginSourceUseCase_Factory(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    this.pluginSourceRepositoryImplProvider = pluginSourceRepositoryImplProvider;
  }

  @Override
  public AddAuthenticatedPluginSourceUseCase get() {
    // Each call asks the provider again and builds a fresh use case, so the factory itself never
    // caches the result.
    return newInstance(pluginSourceRepositoryImplProvider.get());
  }

  public static AddAuthenticatedPluginSourceUseCase_Factory create(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    return new AddAuthenticatedPluginSourceUseCase_Factory(pluginSourceRepositoryImplProvider);
  }

  public static AddAuthenticatedPluginSourceUseCase newInstance(
      PluginSourceRepositoryImpl pluginSourceRepositoryImpl) {
    return new AddAuthenticatedPluginSourceUseCase(pluginSourceRepositoryImpl);
  }
}
