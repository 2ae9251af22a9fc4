/*
 * Supplies ShizukuPermissionGatewayImpl objects that take no constructor arguments. create returns
 * one lazily built shared factory, and each get makes a new gateway.
 */
package com.raltenex.rootless_store.data.shizuku.gateway;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShizukuPermissionGatewayImpl_Factory implements Factory<ShizukuPermissionGatewayImpl> {
  @Override
  public ShizukuPermissionGatewayImpl get() {
    return newInstance();
  }

  public static ShizukuPermissionGatewayImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShizukuPermissionGatewayImpl newInstance() {
    return new ShizukuPermissionGatewayImpl();
  }

  // Lazy holder: the shared factory is made once, when create first reads INSTANCE.
  private static final class InstanceHolder {
    static final ShizukuPermissionGatewayImpl_Factory INSTANCE = new ShizukuPermissionGatewayImpl_Factory();
  }
}
