/*
 * Produces DeletePluginSourceUseCase instances for Dagger, resolving its single
 * PluginSourceRepositoryImpl dependency lazily through a provider. Nothing is resolved at creation
 * time: the provider is only stored. The repository is fetched each time get runs, then passed to
 * newInstance to build the use case.
 */
package com.raltenex.rootless_store.application.source;

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeletePluginSourceUseCase_Factory implements Factory<DeletePluginSourceUseCase> {
  /**
   * Held for the factory's lifetime and asked for a repository on every get call, not just once.
   */
  private final Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider;

  private DeletePluginSourceUseCase_Factory(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    this.pluginSourceRepositoryImplProvider = pluginSourceRepositoryImplProvider;
  }

  @Override
  public DeletePluginSourceUseCase get() {
    return newInstance(pluginSourceRepositoryImplProvider.get());
  }

  public static DeletePluginSourceUseCase_Factory create(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    return new DeletePluginSourceUseCase_Factory(pluginSourceRepositoryImplProvider);
  }

  public static DeletePluginSourceUseCase newInstance(
      PluginSourceRepositoryImpl pluginSourceRepositoryImpl) {
    return new DeletePluginSourceUseCase(pluginSourceRepositoryImpl);
  }
}
