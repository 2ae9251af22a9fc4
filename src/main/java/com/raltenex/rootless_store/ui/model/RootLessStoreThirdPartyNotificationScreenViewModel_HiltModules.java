/*
 * Registers the third-party notification screen view model in two Dagger maps, both keyed by its
 * class.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules {
  private RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules() {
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
    @LazyClassKey(RootLessStoreThirdPartyNotificationScreenViewModel.class)
    public abstract ViewModel binds(RootLessStoreThirdPartyNotificationScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a constant true under the same class key; only the key's presence matters, since the
     * value never varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RootLessStoreThirdPartyNotificationScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
