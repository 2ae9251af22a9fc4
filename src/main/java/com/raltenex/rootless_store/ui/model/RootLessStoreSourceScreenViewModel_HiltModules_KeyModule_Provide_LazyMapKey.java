/*
 * Pairs the source-screen view model's key-module map key, held as its qualified class name, with
 * a field of that class's type.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootLessStoreSourceScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The declared type ties this holder to the view model class. The string below must follow any
   * rename or move of that class.
   */
  static RootLessStoreSourceScreenViewModel keepFieldType;

  /**
   * LazyClassKey provide a String type that's the {@linkplain Class#getName() name} of
   * {@link RootLessStoreSourceScreenViewModel}. Dagger can extract the class name from this expression
   * without any compiler errors even if RootLessStoreSourceScreenViewModel is not public.
   */
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel";
}
