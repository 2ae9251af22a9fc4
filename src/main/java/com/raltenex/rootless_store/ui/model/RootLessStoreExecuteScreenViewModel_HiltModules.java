/*
 * Registers RootLessStoreExecuteScreenViewModel in two Dagger maps keyed lazily by its class:
 * BindsModule exposes the concrete view model as a ViewModel entry, and KeyModule adds a constant
 * true flag under the same key, so both maps carry the same class key.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootLessStoreExecuteScreenViewModel_HiltModules {
  private RootLessStoreExecuteScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RootLessStoreExecuteScreenViewModel.class)
    public abstract ViewModel binds(RootLessStoreExecuteScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RootLessStoreExecuteScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
