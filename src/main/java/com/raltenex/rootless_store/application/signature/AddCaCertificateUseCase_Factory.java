/*
 * Assembles AddCaCertificateUseCase objects from two dependencies, an
 * AndroidFileSystemReadOperatorGatewayImpl and a CaCertificateRepositoryImpl, each taken from its
 * own Provider. create() stores both providers, get() resolves them and newInstance passes them to
 * the constructor in a fixed order.
 */
package com.raltenex.rootless_store.application.signature;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl;
import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCaCertificateUseCase_Factory implements Factory<AddCaCertificateUseCase> {
  /**
   * Resolved first in get(), because Java evaluates call arguments left to right.
   */
  private final Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider;

  /**
   * Resolved second, after the file-system gateway.
   */
  private final Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider;

  private AddCaCertificateUseCase_Factory(
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    this.androidFileSystemReadOperatorGatewayImplProvider = androidFileSystemReadOperatorGatewayImplProvider;
    this.caCertificateRepositoryImplProvider = caCertificateRepositoryImplProvider;
  }

  @Override
  public AddCaCertificateUseCase get() {
    // Both providers are asked on every call, so each new use case receives whatever pair the
    // providers return at that moment.
    return newInstance(androidFileSystemReadOperatorGatewayImplProvider.get(), caCertificateRepositoryImplProvider.get());
  }

  public static AddCaCertificateUseCase_Factory create(
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    return new AddCaCertificateUseCase_Factory(androidFileSystemReadOperatorGatewayImplProvider, caCertificateRepositoryImplProvider);
  }

  /**
   * Parameter order follows the use case constructor: file-system gateway first, repository
   * second.
   */
  public static AddCaCertificateUseCase newInstance(
      AndroidFileSystemReadOperatorGatewayImpl androidFileSystemReadOperatorGatewayImpl,
      CaCertificateRepositoryImpl caCertificateRepository) {
    return new AddCaCertificateUseCase(androidFileSystemReadOperatorGatewayImpl, caCertificateRepository);
  }
}
