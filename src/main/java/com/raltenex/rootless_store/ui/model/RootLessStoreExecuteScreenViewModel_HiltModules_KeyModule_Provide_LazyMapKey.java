/*
 * Same class-name string and typed field as the binds key, here for the KeyModule provide entry.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootLessStoreExecuteScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel";

  static RootLessStoreExecuteScreenViewModel keepFieldType;
}
