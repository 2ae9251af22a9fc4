/*
 * Supplies EnsureShizukuPermissionUseCase objects, each built around a
 * ShizukuPermissionGatewayImpl obtained from the stored Provider when get() is called.
 */
package com.raltenex.rootless_store.application.shizuku;

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuPermissionGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnsureShizukuPermissionUseCase_Factory implements Factory<EnsureShizukuPermissionUseCase> {
  /**
   * Read only inside get(), never in create() or the constructor.
   */
  private final Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider;

  private EnsureShizukuPermissionUseCase_Factory(
      Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider) {
    this.shizukuPermissionGatewayImplProvider = shizukuPermissionGatewayImplProvider;
  }

  @Override
  public EnsureShizukuPermissionUseCase get() {
    // The gateway is requested anew on each call and passed straight to newInstance, so a failure
    // in the provider surfaces here rather than when the factory is created.
    return newInstance(shizukuPermissionGatewayImplProvider.get());
  }

  public static EnsureShizukuPermissionUseCase_Factory create(
      Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider) {
    return new EnsureShizukuPermissionUseCase_Factory(shizukuPermissionGatewayImplProvider);
  }

  public static EnsureShizukuPermissionUseCase newInstance(
      ShizukuPermissionGatewayImpl shizukuPermissionGatewayImpl) {
    return new EnsureShizukuPermissionUseCase(shizukuPermissionGatewayImpl);
  }
}
