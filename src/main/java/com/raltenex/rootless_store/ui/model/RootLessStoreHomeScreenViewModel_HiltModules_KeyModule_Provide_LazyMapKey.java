/*
 * Same class-name string and typed field as the binds key, for the KeyModule provide entry.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootLessStoreHomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel";

  static RootLessStoreHomeScreenViewModel keepFieldType;
}
