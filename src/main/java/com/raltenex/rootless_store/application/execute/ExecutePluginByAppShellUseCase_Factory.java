/*
 * Builds ExecutePluginByAppShellUseCase objects from five providers: a plugin execution gateway, a
 * plugin execution repository, a plugin repository, a file system capability gateway and a
 * settings preferences repository. create captures the providers once. Each later get call asks
 * every provider for a value and hands the five values to newInstance, which calls the use case
 * constructor. Only the stored providers are kept, so one factory can serve any number of get
 * calls.
 */
package com.raltenex.rootless_store.application.execute;

import com.raltenex.rootless_store.data.execution.gateway.PluginExecutionGatewayImpl;
import com.raltenex.rootless_store.data.execution.repository.PluginExecutionRepositoryImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.setting.repository.SettingPreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Dagger Factory this type is also a Provider of the use case, so it can be passed wherever
 * another factory expects a provider of ExecutePluginByAppShellUseCase.
 */
public final class ExecutePluginByAppShellUseCase_Factory implements Factory<ExecutePluginByAppShellUseCase> {
  private final Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider;

  private final Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider;

  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private final Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider;

  /**
   * Private, so create is the only way in; each provider is stored as given, with no null check
   * here.
   */
  private ExecutePluginByAppShellUseCase_Factory(Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    this.pluginExecutionGatewayImplProvider = pluginExecutionGatewayImplProvider;
    this.pluginExecutionRepositoryImplProvider = pluginExecutionRepositoryImplProvider;
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
    this.settingPreferencesRepositoryImplProvider = settingPreferencesRepositoryImplProvider;
  }

  @Override
  public ExecutePluginByAppShellUseCase get() {
    // Every call returns a new use case, and the providers are queried in constructor parameter
    // order. Whether the dependencies are shared or fresh depends on what each provider returns.
    return newInstance(pluginExecutionGatewayImplProvider.get(), pluginExecutionRepositoryImplProvider.get(), pluginRepositoryImplProvider.get(), androidFileSystemCapabilityGatewayImplProvider.get(), settingPreferencesRepositoryImplProvider.get());
  }

  public static ExecutePluginByAppShellUseCase_Factory create(
      Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<SettingPreferencesRepositoryImpl> settingPreferencesRepositoryImplProvider) {
    return new ExecutePluginByAppShellUseCase_Factory(pluginExecutionGatewayImplProvider, pluginExecutionRepositoryImplProvider, pluginRepositoryImplProvider, androidFileSystemCapabilityGatewayImplProvider, settingPreferencesRepositoryImplProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case without providers; the
   * argument order must stay in step with the use case constructor.
   */
  public static ExecutePluginByAppShellUseCase newInstance(
      PluginExecutionGatewayImpl pluginExecutionGatewayImpl,
      PluginExecutionRepositoryImpl pluginExecutionRepositoryImpl,
      PluginRepositoryImpl pluginRepositoryImpl,
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl,
      SettingPreferencesRepositoryImpl settingPreferencesRepositoryImpl) {
    return new ExecutePluginByAppShellUseCase(pluginExecutionGatewayImpl, pluginExecutionRepositoryImpl, pluginRepositoryImpl, androidFileSystemCapabilityGatewayImpl, settingPreferencesRepositoryImpl);
  }
}
