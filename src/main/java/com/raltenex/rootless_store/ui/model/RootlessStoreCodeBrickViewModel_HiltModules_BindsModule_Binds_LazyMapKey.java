/*
 * Holds the view model's fully qualified class name for the BindsModule key. Renaming or moving
 * the class leaves this string stale.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootlessStoreCodeBrickViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RootlessStoreCodeBrickViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootlessStoreCodeBrickViewModel";
}
