/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the home view model's key entry; get() boxes
 * the constant true.
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RootLessStoreHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RootLessStoreHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootLessStoreHomeScreenViewModel_HiltModules.KeyModule.provide();
  }

  // create() always returns this one stateless instance, built lazily when the holder class is
  // first loaded.
  private static final class InstanceHolder {
    static final RootLessStoreHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootLessStoreHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
