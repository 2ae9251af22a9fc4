/*
 * Registers the Shizuku ADB screen view model in two Dagger maps, both keyed by its class.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootlessStoreShizukuAdbScreenViewModel_HiltModules {
  private RootlessStoreShizukuAdbScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model, typed as ViewModel, under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RootlessStoreShizukuAdbScreenViewModel.class)
    public abstract ViewModel binds(RootlessStoreShizukuAdbScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key with a constant true, so the key's presence is the only information
     * carried.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RootlessStoreShizukuAdbScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
