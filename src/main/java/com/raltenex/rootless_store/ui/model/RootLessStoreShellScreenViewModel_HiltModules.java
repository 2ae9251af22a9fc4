/*
 * Registers the shell-screen view model in two Dagger maps keyed by its class.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootLessStoreShellScreenViewModel_HiltModules {
  private RootLessStoreShellScreenViewModel_HiltModules() {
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
    @LazyClassKey(RootLessStoreShellScreenViewModel.class)
    public abstract ViewModel binds(RootLessStoreShellScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key with a fixed true value, so only the key's presence carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RootLessStoreShellScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
