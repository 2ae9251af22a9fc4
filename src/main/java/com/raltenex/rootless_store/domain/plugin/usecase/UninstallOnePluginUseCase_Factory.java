/*
 * Builds UninstallOnePluginUseCase objects for Dagger from two providers: one for the plugin core
 * repository and one for the plugin core gateway. Each call to get asks both providers for a value
 * and passes the two results to newInstance, which runs the use case constructor. The factory
 * itself holds only the two providers and keeps no use case between calls.
 */
package com.raltenex.rootless_store.domain.plugin.usecase;

import com.raltenex.rootless_store.data.plugin.gateway.PluginCoreGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginCoreRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UninstallOnePluginUseCase_Factory implements Factory<UninstallOnePluginUseCase> {
  private final Provider<PluginCoreRepositoryImpl> repositoryImplProvider;

  private final Provider<PluginCoreGatewayImpl> pluginFileSystemGatewayProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private UninstallOnePluginUseCase_Factory(
      Provider<PluginCoreRepositoryImpl> repositoryImplProvider,
      Provider<PluginCoreGatewayImpl> pluginFileSystemGatewayProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
    this.pluginFileSystemGatewayProvider = pluginFileSystemGatewayProvider;
  }

  @Override
  public UninstallOnePluginUseCase get() {
    // The repository provider is read before the gateway provider on every call.
    return newInstance(repositoryImplProvider.get(), pluginFileSystemGatewayProvider.get());
  }

  public static UninstallOnePluginUseCase_Factory create(
      Provider<PluginCoreRepositoryImpl> repositoryImplProvider,
      Provider<PluginCoreGatewayImpl> pluginFileSystemGatewayProvider) {
    return new UninstallOnePluginUseCase_Factory(repositoryImplProvider, pluginFileSystemGatewayProvider);
  }

  /**
   * Builds the use case from objects the caller already has, without going through any provider.
   */
  public static UninstallOnePluginUseCase newInstance(PluginCoreRepositoryImpl repositoryImpl,
      PluginCoreGatewayImpl pluginFileSystemGateway) {
    return new UninstallOnePluginUseCase(repositoryImpl, pluginFileSystemGateway);
  }
}
