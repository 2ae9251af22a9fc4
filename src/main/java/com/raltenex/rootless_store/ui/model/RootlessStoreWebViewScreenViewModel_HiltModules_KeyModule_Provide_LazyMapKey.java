package com.raltenex.rootless_store.ui.model;

/**
 * Holds the map key name used for the ViewModel multibinding of
 * {@link RootlessStoreWebViewScreenViewModel}.
 */
public final class RootlessStoreWebViewScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name of the ViewModel, used as its map key.
   */
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootlessStoreWebViewScreenViewModel";

  /**
   * Never read; it only references the ViewModel type from this class, alongside the string key
   * above.
   */
  static RootlessStoreWebViewScreenViewModel keepFieldType = null;
}
