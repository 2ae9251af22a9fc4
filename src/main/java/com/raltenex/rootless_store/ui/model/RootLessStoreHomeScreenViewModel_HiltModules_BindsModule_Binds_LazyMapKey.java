/*
 * Records the home view model's qualified class name for its lazy key, plus a typed field.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootLessStoreHomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel";

  static RootLessStoreHomeScreenViewModel keepFieldType;
}
