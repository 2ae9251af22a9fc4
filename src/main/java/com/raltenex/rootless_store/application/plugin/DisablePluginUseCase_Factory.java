/*
 * Supplies DisablePluginUseCase objects built around a PluginStatusRepositoryImpl. The factory
 * stores the repository provider and waits until get is called to resolve it.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisablePluginUseCase_Factory implements Factory<DisablePluginUseCase> {
  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  private DisablePluginUseCase_Factory(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
  }

  @Override
  public DisablePluginUseCase get() {
    return newInstance(pluginStatusRepositoryImplProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private. It does not call the
   * provider, so no repository is created at this point.
   */
  public static DisablePluginUseCase_Factory create(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    return new DisablePluginUseCase_Factory(pluginStatusRepositoryImplProvider);
  }

  public static DisablePluginUseCase newInstance(PluginStatusRepositoryImpl pluginStatusRepositoryImpl) {
    return new DisablePluginUseCase(pluginStatusRepositoryImpl);
  }
}
