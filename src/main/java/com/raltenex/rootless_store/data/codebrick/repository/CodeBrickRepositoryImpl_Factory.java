/*
 * Supplies CodeBrickRepositoryImpl instances to Dagger. Each one is built around a
 * RootlessStoreDatabase that get resolves from the stored provider and passes to newInstance.
 */
package com.raltenex.rootless_store.data.codebrick.repository;

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CodeBrickRepositoryImpl_Factory implements Factory<CodeBrickRepositoryImpl> {
  private final Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider;

  private CodeBrickRepositoryImpl_Factory(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    this.rootlessStoreDatabaseProvider = rootlessStoreDatabaseProvider;
  }

  @Override
  public CodeBrickRepositoryImpl get() {
    // The database is requested on every call. Whether all repositories share one database object
    // depends on how its provider is scoped.
    return newInstance(rootlessStoreDatabaseProvider.get());
  }

  public static CodeBrickRepositoryImpl_Factory create(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    return new CodeBrickRepositoryImpl_Factory(rootlessStoreDatabaseProvider);
  }

  public static CodeBrickRepositoryImpl newInstance(RootlessStoreDatabase rootlessStoreDatabase) {
    return new CodeBrickRepositoryImpl(rootlessStoreDatabase);
  }
}
