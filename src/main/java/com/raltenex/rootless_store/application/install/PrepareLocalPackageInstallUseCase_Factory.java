/*
 * Supplies PrepareLocalPackageInstallUseCase instances from six providers: five file system
 * operator gateways, for create, default, delete, read and unzip operations, plus a package
 * signature gateway. create captures the providers. Each get call pulls one value from each in the
 * order create, default, delete, read, unzip, signature and hands them to newInstance, which calls
 * the constructor in the same order. The default and delete gateway types are shared with the
 * cleanup factory in this package; whether both use cases receive the same gateway objects depends
 * on the providers supplied.
 */
package com.raltenex.rootless_store.application.install;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCreateOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDeleteOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemUnzipOperatorGatewayImpl;
import com.raltenex.rootless_store.data.signature.gateway.PackageSignatureGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Dagger Factory it is also a Provider of PrepareLocalPackageInstallUseCase, usable wherever
 * another factory needs one.
 */
public final class PrepareLocalPackageInstallUseCase_Factory implements Factory<PrepareLocalPackageInstallUseCase> {
  private final Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemUnzipOperatorGatewayImpl> androidFileSystemUnzipOperatorGatewayImplProvider;

  /**
   * The only dependency outside the file system gateways; it sits in the last position to match
   * the constructor.
   */
  private final Provider<PackageSignatureGatewayImpl> packageSignatureGatewayImplProvider;

  /**
   * Private; each provider is stored as passed and is not queried until get.
   */
  private PrepareLocalPackageInstallUseCase_Factory(
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<AndroidFileSystemUnzipOperatorGatewayImpl> androidFileSystemUnzipOperatorGatewayImplProvider,
      Provider<PackageSignatureGatewayImpl> packageSignatureGatewayImplProvider) {
    this.androidFileSystemCreateOperatorGatewayImplProvider = androidFileSystemCreateOperatorGatewayImplProvider;
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.androidFileSystemDeleteOperatorGatewayImplProvider = androidFileSystemDeleteOperatorGatewayImplProvider;
    this.androidFileSystemReadOperatorGatewayImplProvider = androidFileSystemReadOperatorGatewayImplProvider;
    this.androidFileSystemUnzipOperatorGatewayImplProvider = androidFileSystemUnzipOperatorGatewayImplProvider;
    this.packageSignatureGatewayImplProvider = packageSignatureGatewayImplProvider;
  }

  @Override
  public PrepareLocalPackageInstallUseCase get() {
    // Makes six provider lookups per call, in field declaration order. A provider that throws
    // stops the build, and the providers after it are not queried.
    return newInstance(androidFileSystemCreateOperatorGatewayImplProvider.get(), androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemDeleteOperatorGatewayImplProvider.get(), androidFileSystemReadOperatorGatewayImplProvider.get(), androidFileSystemUnzipOperatorGatewayImplProvider.get(), packageSignatureGatewayImplProvider.get());
  }

  /**
   * Static entry point for wiring the factory into a graph; it does not validate the providers and
   * simply wraps them.
   */
  public static PrepareLocalPackageInstallUseCase_Factory create(
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<AndroidFileSystemUnzipOperatorGatewayImpl> androidFileSystemUnzipOperatorGatewayImplProvider,
      Provider<PackageSignatureGatewayImpl> packageSignatureGatewayImplProvider) {
    return new PrepareLocalPackageInstallUseCase_Factory(androidFileSystemCreateOperatorGatewayImplProvider, androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemDeleteOperatorGatewayImplProvider, androidFileSystemReadOperatorGatewayImplProvider, androidFileSystemUnzipOperatorGatewayImplProvider, packageSignatureGatewayImplProvider);
  }

  /**
   * Direct construction path from ready-made dependencies. Because all six types differ,
   * reordering these parameters without changing the constructor would fail to compile rather than
   * swap dependencies.
   */
  public static PrepareLocalPackageInstallUseCase newInstance(
      AndroidFileSystemCreateOperatorGatewayImpl androidFileSystemCreateOperatorGatewayImpl,
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      AndroidFileSystemDeleteOperatorGatewayImpl androidFileSystemDeleteOperatorGatewayImpl,
      AndroidFileSystemReadOperatorGatewayImpl androidFileSystemReadOperatorGatewayImpl,
      AndroidFileSystemUnzipOperatorGatewayImpl androidFileSystemUnzipOperatorGatewayImpl,
      PackageSignatureGatewayImpl packageSignatureGatewayImpl) {
    return new PrepareLocalPackageInstallUseCase(androidFileSystemCreateOperatorGatewayImpl, androidFileSystemDefaultOperatorGatewayImpl, androidFileSystemDeleteOperatorGatewayImpl, androidFileSystemReadOperatorGatewayImpl, androidFileSystemUnzipOperatorGatewayImpl, packageSignatureGatewayImpl);
  }
}
