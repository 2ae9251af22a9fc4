/*
 * Supplies the class name used as KeyModule's lazy map key; keepFieldType is never assigned and
 * only references the view model type.
 */
package com.raltenex.rootless_store.ui.model;

/**
 * Generated for @LazyClassKey.
 */
public final class RootLessStorePluginScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RootLessStorePluginScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel";
}
