/*
 * Builds ObserveExecutionContextUseCase for Dagger from three dependencies: the store status
 * repository plus the Shizuku permission and user service gateways. Each arrives as a provider
 * captured by create and kept in a final field. get resolves all three and passes them to
 * newInstance, which calls the use case constructor with the same argument order.
 */
package com.raltenex.rootless_store.application.status;

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuPermissionGatewayImpl;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;
import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveExecutionContextUseCase_Factory implements Factory<ObserveExecutionContextUseCase> {
  private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

  private final Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider;

  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private ObserveExecutionContextUseCase_Factory(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider,
      Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
    this.shizukuPermissionGatewayImplProvider = shizukuPermissionGatewayImplProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public ObserveExecutionContextUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved first, then the
    // permission gateway, then the user service gateway. If any provider throws, no use case is
    // built and the later providers are not asked.
    return newInstance(storeStatusRepositoryImplProvider.get(), shizukuPermissionGatewayImplProvider.get(), shizukuUserServiceGatewayImplProvider.get());
  }

  /**
   * The three providers are positional but of distinct types, so an order that disagrees with the
   * constructor fails to compile rather than wiring the wrong dependency.
   */
  public static ObserveExecutionContextUseCase_Factory create(
      Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider,
      Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new ObserveExecutionContextUseCase_Factory(storeStatusRepositoryImplProvider, shizukuPermissionGatewayImplProvider, shizukuUserServiceGatewayImplProvider);
  }

  public static ObserveExecutionContextUseCase newInstance(
      StoreStatusRepositoryImpl storeStatusRepositoryImpl,
      ShizukuPermissionGatewayImpl shizukuPermissionGatewayImpl,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    return new ObserveExecutionContextUseCase(storeStatusRepositoryImpl, shizukuPermissionGatewayImpl, shizukuUserServiceGatewayImpl);
  }
}
