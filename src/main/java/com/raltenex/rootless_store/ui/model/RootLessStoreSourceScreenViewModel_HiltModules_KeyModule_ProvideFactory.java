/*
 * Supplies the true marker for the source-screen view model's key entry from a single shared
 * factory instance.
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

public final class RootLessStoreSourceScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive true from provide in a Boolean to satisfy Factory.
    return provide();
  }

  public static RootLessStoreSourceScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootLessStoreSourceScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on first access to this holder through create, and JVM class
   * initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    static final RootLessStoreSourceScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootLessStoreSourceScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
