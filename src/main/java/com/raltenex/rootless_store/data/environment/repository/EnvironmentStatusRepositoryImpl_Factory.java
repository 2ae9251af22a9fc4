/*
 * Builds EnvironmentStatusRepositoryImpl objects for Dagger from a provider of the
 * RootlessStoreDatabase. create wraps the provider once. Each get call then asks that provider for
 * the database and hands it to newInstance, which runs the repository constructor, so every call
 * yields a new repository object.
 */
package com.raltenex.rootless_store.data.environment.repository;

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentStatusRepositoryImpl_Factory implements Factory<EnvironmentStatusRepositoryImpl> {
  /**
   * Kept as a provider, not a database, so the database is looked up only when get runs and not
   * when the factory is created.
   */
  private final Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider;

  private EnvironmentStatusRepositoryImpl_Factory(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    this.rootlessStoreDatabaseProvider = rootlessStoreDatabaseProvider;
  }

  @Override
  public EnvironmentStatusRepositoryImpl get() {
    return newInstance(rootlessStoreDatabaseProvider.get());
  }

  public static EnvironmentStatusRepositoryImpl_Factory create(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    return new EnvironmentStatusRepositoryImpl_Factory(rootlessStoreDatabaseProvider);
  }

  public static EnvironmentStatusRepositoryImpl newInstance(
      RootlessStoreDatabase rootlessStoreDatabase) {
    return new EnvironmentStatusRepositoryImpl(rootlessStoreDatabase);
  }
}
