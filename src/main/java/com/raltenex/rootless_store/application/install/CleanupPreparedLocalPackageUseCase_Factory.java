/*
 * Supplies CleanupPreparedLocalPackageUseCase instances, each built from a default file system
 * operator gateway and a delete operator gateway. create keeps the two providers. get pulls one
 * value from each, default gateway first, and newInstance passes them to the constructor in that
 * order.
 */
package com.raltenex.rootless_store.application.install;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDeleteOperatorGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CleanupPreparedLocalPackageUseCase_Factory implements Factory<CleanupPreparedLocalPackageUseCase> {
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider;

  /**
   * Both providers are held unchanged and queried only in get, so the gateways are not built until
   * a use case is requested.
   */
  private CleanupPreparedLocalPackageUseCase_Factory(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider) {
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.androidFileSystemDeleteOperatorGatewayImplProvider = androidFileSystemDeleteOperatorGatewayImplProvider;
  }

  @Override
  public CleanupPreparedLocalPackageUseCase get() {
    // A new use case comes back on every call. Because the two gateway types differ, swapping
    // their order would fail to compile rather than misroute a dependency.
    return newInstance(androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemDeleteOperatorGatewayImplProvider.get());
  }

  public static CleanupPreparedLocalPackageUseCase_Factory create(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider) {
    return new CleanupPreparedLocalPackageUseCase_Factory(androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemDeleteOperatorGatewayImplProvider);
  }

  /**
   * For callers that already hold both gateways; no checks are made before the constructor runs.
   */
  public static CleanupPreparedLocalPackageUseCase newInstance(
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      AndroidFileSystemDeleteOperatorGatewayImpl androidFileSystemDeleteOperatorGatewayImpl) {
    return new CleanupPreparedLocalPackageUseCase(androidFileSystemDefaultOperatorGatewayImpl, androidFileSystemDeleteOperatorGatewayImpl);
  }
}
