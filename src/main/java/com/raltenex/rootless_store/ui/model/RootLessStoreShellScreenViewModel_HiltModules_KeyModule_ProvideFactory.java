/*
 * Supplies the true marker for the shell-screen view model's key entry, served from one shared
 * factory instance.
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

public final class RootLessStoreShellScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean for the Factory contract.
    return provide();
  }

  public static RootLessStoreShellScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootLessStoreShellScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is created the first time create touches this class, and JVM class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    static final RootLessStoreShellScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootLessStoreShellScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
