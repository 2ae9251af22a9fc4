/*
 * Creates PluginStatusRepositoryImpl objects backed by a RootlessStoreDatabase. create captures a
 * database provider, and each get resolves it and passes the result to newInstance, which calls
 * the constructor.
 */
package com.raltenex.rootless_store.data.plugin.repository;

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PluginStatusRepositoryImpl_Factory implements Factory<PluginStatusRepositoryImpl> {
  // Held unresolved, so the database is only requested when a repository is built.
  private final Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider;

  private PluginStatusRepositoryImpl_Factory(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    this.rootlessStoreDatabaseProvider = rootlessStoreDatabaseProvider;
  }

  @Override
  public PluginStatusRepositoryImpl get() {
    // A new repository is built per call, while whether the database is shared is left to the
    // provider passed to create.
    return newInstance(rootlessStoreDatabaseProvider.get());
  }

  public static PluginStatusRepositoryImpl_Factory create(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    return new PluginStatusRepositoryImpl_Factory(rootlessStoreDatabaseProvider);
  }

  public static PluginStatusRepositoryImpl newInstance(
      RootlessStoreDatabase rootlessStoreDatabase) {
    return new PluginStatusRepositoryImpl(rootlessStoreDatabase);
  }
}
