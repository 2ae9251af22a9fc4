/*
 * Pairs the shell-screen view model's binds-map key, held as its qualified class name, with a
 * field of that class's type.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootLessStoreShellScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The declared type links this holder to the view model class. The string below must be changed
   * to match if the class is renamed or moved.
   */
  static RootLessStoreShellScreenViewModel keepFieldType;

  /**
   * LazyClassKey provide a String type that's the {@linkplain Class#getName() name} of
   * {@link RootLessStoreShellScreenViewModel}. Dagger can extract the class name from this expression
   * without any compiler errors even if RootLessStoreShellScreenViewModel is not public.
   */
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel";
}
