/*
 * Supplies ObservePluginsUseCase instances that combine the plugin repository with the Android
 * file-system capability gateway. create() stores one Provider for each, and get() resolves both
 * and passes them, repository first, to newInstance(), which invokes the constructor. Nothing is
 * cached, so every get() yields a separate use case.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservePluginsUseCase_Factory implements Factory<ObservePluginsUseCase> {
  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private ObservePluginsUseCase_Factory(Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
  }

  @Override
  public ObservePluginsUseCase get() {
    // Both providers are asked on every call, in the same order the constructor expects its
    // parameters.
    return newInstance(pluginRepositoryImplProvider.get(), androidFileSystemCapabilityGatewayImplProvider.get());
  }

  public static ObservePluginsUseCase_Factory create(
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    return new ObservePluginsUseCase_Factory(pluginRepositoryImplProvider, androidFileSystemCapabilityGatewayImplProvider);
  }

  /**
   * Static route for building the use case from already-resolved dependencies without going
   * through the providers.
   */
  public static ObservePluginsUseCase newInstance(PluginRepositoryImpl pluginRepository,
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGateway) {
    return new ObservePluginsUseCase(pluginRepository, androidFileSystemCapabilityGateway);
  }
}
