/*
 * Supplies ObserveAdbShellAvailabilityUseCase instances by resolving a
 * ShizukuUserServiceGatewayImpl from its Provider on each get() and wrapping it in a new use case.
 */
package com.raltenex.rootless_store.application.shell;

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveAdbShellAvailabilityUseCase_Factory implements Factory<ObserveAdbShellAvailabilityUseCase> {
  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private ObserveAdbShellAvailabilityUseCase_Factory(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public ObserveAdbShellAvailabilityUseCase get() {
    // Resolution is put off until this call, so create() only stores the provider and does not
    // invoke it.
    return newInstance(shizukuUserServiceGatewayImplProvider.get());
  }

  public static ObserveAdbShellAvailabilityUseCase_Factory create(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new ObserveAdbShellAvailabilityUseCase_Factory(shizukuUserServiceGatewayImplProvider);
  }

  /**
   * Lets a caller build the use case from a gateway it already holds, bypassing the provider;
   * get() goes through it too, so both paths construct the use case the same way.
   */
  public static ObserveAdbShellAvailabilityUseCase newInstance(
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    return new ObserveAdbShellAvailabilityUseCase(shizukuUserServiceGatewayImpl);
  }
}
