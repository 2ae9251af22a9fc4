/*
 * Builds ObserveCpuDashboardConfigUseCase instances for Dagger. Its one dependency is
 * StoreStatusGatewayImpl rather than the status repository. create stores the gateway provider,
 * and get resolves it and calls newInstance, which runs the constructor.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveCpuDashboardConfigUseCase_Factory implements Factory<ObserveCpuDashboardConfigUseCase> {
  private final Provider<StoreStatusGatewayImpl> storeStatusGatewayImplProvider;

  private ObserveCpuDashboardConfigUseCase_Factory(
      Provider<StoreStatusGatewayImpl> storeStatusGatewayImplProvider) {
    this.storeStatusGatewayImplProvider = storeStatusGatewayImplProvider;
  }

  @Override
  public ObserveCpuDashboardConfigUseCase get() {
    // The gateway is requested anew on every call, so a use case is never built before it is
    // needed.
    return newInstance(storeStatusGatewayImplProvider.get());
  }

  public static ObserveCpuDashboardConfigUseCase_Factory create(
      Provider<StoreStatusGatewayImpl> storeStatusGatewayImplProvider) {
    return new ObserveCpuDashboardConfigUseCase_Factory(storeStatusGatewayImplProvider);
  }

  public static ObserveCpuDashboardConfigUseCase newInstance(
      StoreStatusGatewayImpl storeStatusGatewayImpl) {
    return new ObserveCpuDashboardConfigUseCase(storeStatusGatewayImpl);
  }
}
