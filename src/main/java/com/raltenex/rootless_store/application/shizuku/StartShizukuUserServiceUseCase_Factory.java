/*
 * Builds StartShizukuUserServiceUseCase objects for Dagger: get() pulls a
 * ShizukuUserServiceGatewayImpl from the Provider set by create() and feeds it to newInstance,
 * which invokes the constructor.
 */
package com.raltenex.rootless_store.application.shizuku;

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartShizukuUserServiceUseCase_Factory implements Factory<StartShizukuUserServiceUseCase> {
  /**
   * Same gateway type as the ADB availability use case factory uses; whether both receive one
   * shared gateway depends on how each provider is scoped.
   */
  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private StartShizukuUserServiceUseCase_Factory(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public StartShizukuUserServiceUseCase get() {
    return newInstance(shizukuUserServiceGatewayImplProvider.get());
  }

  public static StartShizukuUserServiceUseCase_Factory create(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new StartShizukuUserServiceUseCase_Factory(shizukuUserServiceGatewayImplProvider);
  }

  /**
   * Also callable directly with a gateway in hand, without going through any provider.
   */
  public static StartShizukuUserServiceUseCase newInstance(
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    return new StartShizukuUserServiceUseCase(shizukuUserServiceGatewayImpl);
  }
}
