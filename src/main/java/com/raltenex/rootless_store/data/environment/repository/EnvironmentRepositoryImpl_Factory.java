/*
 * Builds EnvironmentRepositoryImpl by pairing the RootlessStoreDatabase with an
 * EnvironmentGatewayImpl. The two providers are stored when create() runs and read only when get()
 * runs, so neither dependency is resolved until a repository is asked for; each get() returns a
 * new repository.
 */
package com.raltenex.rootless_store.data.environment.repository;

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentRepositoryImpl_Factory implements Factory<EnvironmentRepositoryImpl> {
  private final Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider;

  private final Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider;

  private EnvironmentRepositoryImpl_Factory(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider,
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider) {
    this.rootlessStoreDatabaseProvider = rootlessStoreDatabaseProvider;
    this.environmentGatewayImplProvider = environmentGatewayImplProvider;
  }

  @Override
  public EnvironmentRepositoryImpl get() {
    // The database is fetched before the gateway; both are passed by position to newInstance, so
    // reordering the constructor's parameters would require changing this call too.
    return newInstance(rootlessStoreDatabaseProvider.get(), environmentGatewayImplProvider.get());
  }

  public static EnvironmentRepositoryImpl_Factory create(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider,
      Provider<EnvironmentGatewayImpl> environmentGatewayImplProvider) {
    return new EnvironmentRepositoryImpl_Factory(rootlessStoreDatabaseProvider, environmentGatewayImplProvider);
  }

  public static EnvironmentRepositoryImpl newInstance(RootlessStoreDatabase rootlessStoreDatabase,
      EnvironmentGatewayImpl environmentGatewayImpl) {
    return new EnvironmentRepositoryImpl(rootlessStoreDatabase, environmentGatewayImpl);
  }
}
