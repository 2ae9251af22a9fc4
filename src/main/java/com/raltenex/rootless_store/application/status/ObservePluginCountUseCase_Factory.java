/*
 * Creates ObservePluginCountUseCase for Dagger from two plugin-side dependencies,
 * PluginRepositoryImpl and PluginStatusRepositoryImpl, each reached through its own provider.
 * create stores both providers, and get resolves them and calls newInstance. newInstance passes
 * them to the use case constructor in that same order.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservePluginCountUseCase_Factory implements Factory<ObservePluginCountUseCase> {
  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  private ObservePluginCountUseCase_Factory(
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
  }

  @Override
  public ObservePluginCountUseCase get() {
    // The plugin repository is resolved before the status repository because Java evaluates
    // arguments left to right. If the first provider fails, the second is never asked and no use
    // case is built.
    return newInstance(pluginRepositoryImplProvider.get(), pluginStatusRepositoryImplProvider.get());
  }

  public static ObservePluginCountUseCase_Factory create(
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    // Argument order here must match the constructor's; the two providers have different types, so
    // a swap is caught at compile time.
    return new ObservePluginCountUseCase_Factory(pluginRepositoryImplProvider, pluginStatusRepositoryImplProvider);
  }

  public static ObservePluginCountUseCase newInstance(PluginRepositoryImpl pluginRepositoryImpl,
      PluginStatusRepositoryImpl pluginStatusRepositoryImpl) {
    return new ObservePluginCountUseCase(pluginRepositoryImpl, pluginStatusRepositoryImpl);
  }
}
