/*
 * Registers RootLessStoreHomeScreenViewModel in Dagger's lazily class-keyed multibinding maps:
 * BindsModule maps the key to the concrete view model typed as ViewModel, while KeyModule puts a
 * constant true under the same key. Private constructors keep both holder types uninstantiable.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootLessStoreHomeScreenViewModel_HiltModules {
  private RootLessStoreHomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RootLessStoreHomeScreenViewModel.class)
    public abstract ViewModel binds(RootLessStoreHomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RootLessStoreHomeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
