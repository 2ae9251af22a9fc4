/*
 * Builds CaCertificateRepositoryImpl objects from a RootlessStoreDatabase provider: get asks the
 * held provider for a database and passes it to newInstance, which runs the constructor. create
 * only wraps a provider in a new factory, and newInstance lets a caller that already holds a
 * database skip providers altogether.
 */
package com.raltenex.rootless_store.data.signature.repository;

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaCertificateRepositoryImpl_Factory implements Factory<CaCertificateRepositoryImpl> {
  private final Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider;

  private CaCertificateRepositoryImpl_Factory(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    this.rootlessStoreDatabaseProvider = rootlessStoreDatabaseProvider;
  }

  @Override
  public CaCertificateRepositoryImpl get() {
    // A new repository is made on every call; whether repositories share one database depends only
    // on how the provider is bound.
    return newInstance(rootlessStoreDatabaseProvider.get());
  }

  public static CaCertificateRepositoryImpl_Factory create(
      Provider<RootlessStoreDatabase> rootlessStoreDatabaseProvider) {
    return new CaCertificateRepositoryImpl_Factory(rootlessStoreDatabaseProvider);
  }

  public static CaCertificateRepositoryImpl newInstance(RootlessStoreDatabase rootlessStoreDatabase) {
    return new CaCertificateRepositoryImpl(rootlessStoreDatabase);
  }
}
