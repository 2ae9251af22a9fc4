/*
 * Dagger factory for KeyModule's boolean. get boxes the value from the static provide, which
 * forwards to KeyModule.provide, and create always returns one shared instance.
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

public final class RootLessStorePluginScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RootLessStorePluginScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootLessStorePluginScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so INSTANCE is built
   * lazily and then reused by every later call.
   */
  private static final class InstanceHolder {
    static final RootLessStorePluginScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootLessStorePluginScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
