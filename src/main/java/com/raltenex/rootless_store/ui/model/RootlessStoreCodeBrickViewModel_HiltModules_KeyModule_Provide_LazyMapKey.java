/*
 * Holds a view model's fully qualified class name as a static string key.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootlessStoreCodeBrickViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootlessStoreCodeBrickViewModel";

  /**
   * Its declared type names the same class that the string above spells out.
   */
  static RootlessStoreCodeBrickViewModel keepFieldType;
}
