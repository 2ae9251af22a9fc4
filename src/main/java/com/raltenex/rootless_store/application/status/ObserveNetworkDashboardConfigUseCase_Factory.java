/*
 * Produces ObserveNetworkDashboardConfigUseCase instances through Dagger's Factory contract. Its
 * one dependency, a StoreStatusGatewayImpl, comes from a provider rather than from the status
 * repository. create captures the provider, get resolves it per call, and newInstance carries out
 * the constructor call.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveNetworkDashboardConfigUseCase_Factory implements Factory<ObserveNetworkDashboardConfigUseCase> {
  private final Provider<StoreStatusGatewayImpl> storeStatusGatewayImplProvider;

  private ObserveNetworkDashboardConfigUseCase_Factory(
      Provider<StoreStatusGatewayImpl> storeStatusGatewayImplProvider) {
    this.storeStatusGatewayImplProvider = storeStatusGatewayImplProvider;
  }

  @Override
  public ObserveNetworkDashboardConfigUseCase get() {
    return newInstance(storeStatusGatewayImplProvider.get());
  }

  public static ObserveNetworkDashboardConfigUseCase_Factory create(
      Provider<StoreStatusGatewayImpl> storeStatusGatewayImplProvider) {
    return new ObserveNetworkDashboardConfigUseCase_Factory(storeStatusGatewayImplProvider);
  }

  /**
   * Builds the use case directly from a gateway already in hand, bypassing the provider; get
   * relies on it for the same construction.
   */
  public static ObserveNetworkDashboardConfigUseCase newInstance(
      StoreStatusGatewayImpl storeStatusGatewayImpl) {
    return new ObserveNetworkDashboardConfigUseCase(storeStatusGatewayImpl);
  }
}
