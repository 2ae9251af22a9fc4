/*
 * Supplies the result of KeyModule.provide() through a Factory. The holder class creates one
 * shared instance the first time create() needs it.
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

public final class RootlessStoreCodeBrickViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result, so every call returns Boolean.TRUE and builds nothing.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static RootlessStoreCodeBrickViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootlessStoreCodeBrickViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RootlessStoreCodeBrickViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootlessStoreCodeBrickViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
