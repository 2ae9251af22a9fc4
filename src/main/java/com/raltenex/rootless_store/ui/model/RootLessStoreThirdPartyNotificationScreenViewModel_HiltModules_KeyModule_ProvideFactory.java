/*
 * Supplies the true marker for the notification-screen view model's key entry. Every caller of
 * create receives the same factory object.
 */
package com.raltenex.rootless_store.ui.model;

import dagger.internal.Factory;

public final class RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean for the Factory contract.
    return provide();
  }

  public static RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is made the first time create reaches this class, and JVM class
   * initialization ensures only one is made.
   */
  private static final class InstanceHolder {
    static final RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
