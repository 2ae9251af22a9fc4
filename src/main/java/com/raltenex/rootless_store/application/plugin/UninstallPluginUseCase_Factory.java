/*
 * Supplies UninstallPluginUseCase instances from four Providers: the plugin repository, the
 * plugin-status repository, PluginGatewayImpl and the Shizuku user-service gateway. create()
 * stores them, and every get() resolves all four and passes them to newInstance(), which calls the
 * constructor in that order. Each get() returns a new use case; the factory keeps only the
 * providers.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UninstallPluginUseCase_Factory implements Factory<UninstallPluginUseCase> {
  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  /**
   * Typed as Provider<PluginGatewayImpl>; its value is passed as the use case's third constructor
   * argument, pluginFileSystemGateway.
   */
  private final Provider<PluginGatewayImpl> pluginFileSystemGatewayProvider;

  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  /**
   * Private so that instances only come from create(); the providers are stored, not called.
   */
  private UninstallPluginUseCase_Factory(Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<PluginGatewayImpl> pluginFileSystemGatewayProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
    this.pluginFileSystemGatewayProvider = pluginFileSystemGatewayProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public UninstallPluginUseCase get() {
    // The four lookups run left to right before the constructor is called, so if any provider
    // throws, no use case is built.
    return newInstance(pluginRepositoryImplProvider.get(), pluginStatusRepositoryImplProvider.get(), pluginFileSystemGatewayProvider.get(), shizukuUserServiceGatewayImplProvider.get());
  }

  public static UninstallPluginUseCase_Factory create(
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<PluginGatewayImpl> pluginFileSystemGatewayProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new UninstallPluginUseCase_Factory(pluginRepositoryImplProvider, pluginStatusRepositoryImplProvider, pluginFileSystemGatewayProvider, shizukuUserServiceGatewayImplProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, used by get() and open to callers that
   * bypass the providers.
   */
  public static UninstallPluginUseCase newInstance(PluginRepositoryImpl pluginRepository,
      PluginStatusRepositoryImpl pluginStatusRepository, PluginGatewayImpl pluginFileSystemGateway,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGateway) {
    return new UninstallPluginUseCase(pluginRepository, pluginStatusRepository, pluginFileSystemGateway, shizukuUserServiceGateway);
  }
}
