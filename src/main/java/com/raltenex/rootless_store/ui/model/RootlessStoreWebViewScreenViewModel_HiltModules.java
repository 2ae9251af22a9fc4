/*
 * Registers RootlessStoreWebViewScreenViewModel in two Dagger map multibindings keyed lazily by
 * its class. KeyModule adds a true entry under that key. BindsModule maps the same key to the view
 * model instance, exposed as ViewModel.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootlessStoreWebViewScreenViewModel_HiltModules {
  private RootlessStoreWebViewScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RootlessStoreWebViewScreenViewModel.class)
    public static boolean provide() {
      // The constant value carries no data; only the key's presence matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RootlessStoreWebViewScreenViewModel.class)
    public abstract ViewModel binds(RootlessStoreWebViewScreenViewModel vm);
  }
}
