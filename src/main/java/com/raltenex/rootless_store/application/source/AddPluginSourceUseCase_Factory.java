/*
 * Supplies AddPluginSourceUseCase objects under Dagger's Factory interface, wiring in one
 * PluginSourceRepositoryImpl taken from a stored provider. create is the only entry point because
 * the constructor is private. get resolves the dependency and hands it to newInstance, which
 * performs the plain constructor call.
 */
package com.raltenex.rootless_store.application.source;

import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPluginSourceUseCase_Factory implements Factory<AddPluginSourceUseCase> {
  private final Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider;

  private AddPluginSourceUseCase_Factory(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    this.pluginSourceRepositoryImplProvider = pluginSourceRepositoryImplProvider;
  }

  @Override
  public AddPluginSourceUseCase get() {
    return newInstance(pluginSourceRepositoryImplProvider.get());
  }

  public static AddPluginSourceUseCase_Factory create(
      Provider<PluginSourceRepositoryImpl> pluginSourceRepositoryImplProvider) {
    return new AddPluginSourceUseCase_Factory(pluginSourceRepositoryImplProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through any
   * provider.
   */
  public static AddPluginSourceUseCase newInstance(
      PluginSourceRepositoryImpl pluginSourceRepositoryImpl) {
    return new AddPluginSourceUseCase(pluginSourceRepositoryImpl);
  }
}
