/*
 * Registers CertificateScreenViewModel in two Dagger map multibindings keyed lazily by its class.
 * One entry maps the class to the view model, bound as a ViewModel. The other maps the class to
 * true.
 */
package com.raltenex.rootless_store.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CertificateScreenViewModel_HiltModules {
  private CertificateScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertificateScreenViewModel.class)
    public abstract ViewModel binds(CertificateScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class in the key map; producing it creates no view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CertificateScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
