/*
 * Builds ExecutePluginByShizukuUseCase objects from four providers: a plugin execution gateway, a
 * plugin execution repository, a plugin repository and a settings preferences repository. create
 * stores the providers, and get pulls one value from each and passes them to newInstance, which
 * calls the constructor. Unlike the app shell factory in this package, it takes no file system
 * capability gateway.
 */
package com.raltenex.rootless_store.application.execute;

import com.raltenex.rootless_store.data.execution.gateway.PluginExecutionGatewayImpl;
import com.raltenex.rootless_store.data.execution.repository.PluginExecutionRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.setting.repository.SettingPreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExecutePluginByShizukuUseCase_Factory implements Factory<ExecutePluginByShizukuUseCase> {
  private final Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider;

  private final Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider;

  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  /**
   * Only reachable through create; the providers are kept unchanged and used lazily, so nothing is
   * resolved until get runs.
   */
  private ExecutePluginByShizukuUseCase_Factory(
      Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.pluginExecutionGatewayImplProvider = pluginExecutionGatewayImplProvider;
    this.pluginExecutionRepositoryImplProvider = pluginExecutionRepositoryImplProvider;
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public ExecutePluginByShizukuUseCase get() {
    // Each call builds a new use case, requesting the four values in constructor parameter order.
    // If a provider throws, the exception propagates out of get and no use case is built.
    return newInstance(pluginExecutionGatewayImplProvider.get(), pluginExecutionRepositoryImplProvider.get(), pluginRepositoryImplProvider.get(), settingPreferencesRepositoryImplProvider.get());
  }

  public static ExecutePluginByShizukuUseCase_Factory create(
      Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new ExecutePluginByShizukuUseCase_Factory(pluginExecutionGatewayImplProvider, pluginExecutionRepositoryImplProvider, pluginRepositoryImplProvider, settingPreferencesRepositoryImplProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; it performs no checks and
   * forwards them to the constructor in the same order.
   */
  public static ExecutePluginByShizukuUseCase newInstance(
      PluginExecutionGatewayImpl pluginExecutionGatewayImpl,
      PluginExecutionRepositoryImpl pluginExecutionRepositoryImpl,
      PluginRepositoryImpl pluginRepositoryImpl,
      SettingPreferencesRepositoryImpl settingPreferencesRepositoryImpl) {
    return new ExecutePluginByShizukuUseCase(pluginExecutionGatewayImpl, pluginExecutionRepositoryImpl, pluginRepositoryImpl, settingPreferencesRepositoryImpl);
  }
}
