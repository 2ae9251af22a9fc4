/*
 * Dagger factory that yields the boolean from KeyModule.provide, boxing it for get and handing out
 * one shared instance through create.
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

public final class RootlessStoreWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static RootlessStoreWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class loads on first use, so this instance is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootlessStoreWebViewScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RootlessStoreWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootlessStoreWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
