/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key,
 * alongside a static field declared with that class's type.
 */
package com.raltenex.rootless_store.ui.model;

/**
 * @see com.raltenex.rootless_store.ui.model.RootlessStoreWebViewScreenViewModel
 */
public final class RootlessStoreWebViewScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RootlessStoreWebViewScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootlessStoreWebViewScreenViewModel";
}
