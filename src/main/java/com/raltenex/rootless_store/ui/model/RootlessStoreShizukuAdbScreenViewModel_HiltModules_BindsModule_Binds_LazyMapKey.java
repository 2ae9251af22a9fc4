/*
 * Pairs the Shizuku ADB view model's binds-map key, held as its qualified class name, with a field
 * of that class's type.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootlessStoreShizukuAdbScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The declared type links this holder to the view model class. The string below must match that
   * class's qualified name after any rename or move.
   */
  static RootlessStoreShizukuAdbScreenViewModel keepFieldType;

  /**
   * LazyClassKey provide a String type that's the {@linkplain Class#getName() name} of
   * {@link RootlessStoreShizukuAdbScreenViewModel}. Dagger can extract the class name from this expression
   * without any compiler errors even if RootlessStoreShizukuAdbScreenViewModel is not public.
   */
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel";
}
