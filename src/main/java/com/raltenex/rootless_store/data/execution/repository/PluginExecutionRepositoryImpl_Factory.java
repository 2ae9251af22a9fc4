/*
 * Builds PluginExecutionRepositoryImpl objects for Dagger by combining a
 * PluginExecutionGatewayImpl with the RootlessStoreDatabase. create keeps both providers. get
 * reads the gateway provider first and the database provider second, then hands both to
 * newInstance, which calls the repository constructor. Any work the gateway provider does
 * therefore happens before the database is obtained.
 */
package com.raltenex.rootless_store.data.execution.repository;

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;
import com.raltenex.rootless_store.data.execution.gateway.PluginExecutionGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PluginExecutionRepositoryImpl_Factory implements Factory<PluginExecutionRepositoryImpl> {
  private final Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider;

  private final Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider;

  private PluginExecutionRepositoryImpl_Factory(
      Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    this.pluginExecutionGatewayImplProvider = pluginExecutionGatewayImplProvider;
    this.rootlessStoreDatabaseProvider = rootlessStoreDatabaseProvider;
  }

  @Override
  public PluginExecutionRepositoryImpl get() {
    // Each call builds a new repository. Whether the gateway and database instances are shared
    // across calls depends on the providers given to create.
    return newInstance(pluginExecutionGatewayImplProvider.get(), rootlessStoreDatabaseProvider.get());
  }

  public static PluginExecutionRepositoryImpl_Factory create(
      Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    return new PluginExecutionRepositoryImpl_Factory(pluginExecutionGatewayImplProvider, rootlessStoreDatabaseProvider);
  }

  public static PluginExecutionRepositoryImpl newInstance(
      PluginExecutionGatewayImpl pluginExecutionGatewayImpl,
      RootlessStoreDatabase rootlessStoreDatabase) {
    return new PluginExecutionRepositoryImpl(pluginExecutionGatewayImpl, rootlessStoreDatabase);
  }
}
