/*
 * Exposes KeyModule's constant true flag as a Factory<Boolean>; get() and the static provide()
 * both delegate to KeyModule.provide().
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RootLessStoreExecuteScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RootLessStoreExecuteScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootLessStoreExecuteScreenViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the single stateless instance is created on the first call to create(),
  // because the JVM initializes a nested class on first use.
  private static final class InstanceHolder {
    static final RootLessStoreExecuteScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootLessStoreExecuteScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
