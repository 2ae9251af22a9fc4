/*
 * Provides the RootlessStoreDatabase through DataBaseHiltModule: get() takes a Context from its
 * provider and passes it to the static provideRootlessStoreDataBase, which calls the module's
 * singleton INSTANCE and rejects a null result.
 */
package com.raltenex.rootless_store.data.di;

import android.content.Context;

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseHiltModule_ProvideRootlessStoreDataBaseFactory implements Factory<RootlessStoreDatabase> {
  private final Provider<Context> contextProvider;

  private DataBaseHiltModule_ProvideRootlessStoreDataBaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootlessStoreDatabase get() {
    return provideRootlessStoreDataBase(contextProvider.get());
  }

  public static DataBaseHiltModule_ProvideRootlessStoreDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new DataBaseHiltModule_ProvideRootlessStoreDataBaseFactory(contextProvider);
  }

  public static RootlessStoreDatabase provideRootlessStoreDataBase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(DataBaseHiltModule.INSTANCE.provideRootlessStoreDataBase(context));
  }
}
