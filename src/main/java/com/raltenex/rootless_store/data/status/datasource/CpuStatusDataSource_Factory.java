/*
 * Supplies CpuStatusDataSource objects wired to a ShizukuUserServiceGatewayImpl: get takes a
 * gateway from the held provider and passes it to newInstance, which runs the constructor. create
 * wraps a provider in a new factory, and newInstance serves callers that already hold a gateway.
 */
package com.raltenex.rootless_store.data.status.datasource;

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CpuStatusDataSource_Factory implements Factory<CpuStatusDataSource> {
  /**
   * Typed to the concrete gateway class, so only a binding for ShizukuUserServiceGatewayImpl
   * itself can fill it.
   */
  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private CpuStatusDataSource_Factory(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public CpuStatusDataSource get() {
    // The provider is asked once per data source built; repeated calls yield distinct data
    // sources.
    return newInstance(shizukuUserServiceGatewayImplProvider.get());
  }

  public static CpuStatusDataSource_Factory create(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new CpuStatusDataSource_Factory(shizukuUserServiceGatewayImplProvider);
  }

  public static CpuStatusDataSource newInstance(ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    return new CpuStatusDataSource(shizukuUserServiceGatewayImpl);
  }
}
