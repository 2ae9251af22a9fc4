/*
 * Registers the source-screen view model in two Dagger maps keyed by its class.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootLessStoreSourceScreenViewModel_HiltModules {
  private RootLessStoreSourceScreenViewModel_HiltModules() {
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
    @LazyClassKey(RootLessStoreSourceScreenViewModel.class)
    public abstract ViewModel binds(RootLessStoreSourceScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a constant true under the same class key, so only the key's presence carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RootLessStoreSourceScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
