/*
 * Registers RootLessStoreMarketScreenViewModel with Dagger through two map contributions under one
 * lazily resolved class key: BindsModule puts the view model into the ViewModel map, and KeyModule
 * puts a boolean into a parallel map.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootLessStoreMarketScreenViewModel_HiltModules {
  private RootLessStoreMarketScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RootLessStoreMarketScreenViewModel.class)
    public abstract ViewModel binds(RootLessStoreMarketScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RootLessStoreMarketScreenViewModel.class)
    public static boolean provide() {
      // The constant true only marks the key as present; no other value is ever returned.
      return true;
    }
  }
}
