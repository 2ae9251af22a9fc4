/*
 * Stores the execute view model's qualified class name for the lazy key, plus a field of that
 * type.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootLessStoreExecuteScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel";

  static RootLessStoreExecuteScreenViewModel keepFieldType;
}
