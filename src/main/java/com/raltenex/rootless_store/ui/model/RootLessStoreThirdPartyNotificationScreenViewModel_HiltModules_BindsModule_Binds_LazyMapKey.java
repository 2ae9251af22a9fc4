/*
 * Pairs the notification-screen view model's binds-map key, held as its qualified class name, with
 * a field of that class's type.
 */
package com.raltenex.rootless_store.ui.model;

public final class RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The declared type links this holder to the view model class. The qualified name string below
   * must be updated if that class is renamed or moved.
   */
  static RootLessStoreThirdPartyNotificationScreenViewModel keepFieldType;

  /**
   * LazyClassKey provide a String type that's the {@linkplain Class#getName() name} of
   * {@link RootLessStoreThirdPartyNotificationScreenViewModel}. Dagger can extract the class name from this expression
   * without any compiler errors even if RootLessStoreThirdPartyNotificationScreenViewModel is not public.
   */
  public static String lazyClassKeyName = "com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel";
}
