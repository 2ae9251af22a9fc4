/*
 * Pairs the Shizuku ADB view model's key-module map key, held as its qualified class name, with a
 * field of that class's type.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootlessStoreShizukuAdbScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RootlessStoreShizukuAdbScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel";
}
