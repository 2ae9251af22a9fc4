/*
 * Builds PackageSignatureGatewayImpl objects from three inputs: an Android Context, an
 * AndroidFileSystemReadOperatorGatewayImpl and a CaCertificateRepositoryImpl. create stores a
 * provider for each, and get resolves all three in constructor order before passing them to
 * newInstance. Because the providers are read only when get runs, an exception thrown by any of
 * them surfaces when a gateway is requested, not when the factory is created.
 */
package com.raltenex.rootless_store.data.signature.gateway;

import android.content.Context;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl;
import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PackageSignatureGatewayImpl_Factory implements Factory<PackageSignatureGatewayImpl> {
  private final Provider<Context> contextProvider;

  // Held as the concrete file system reader class, so this gateway is wired to that implementation
  // specifically.
  private final Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider;

  private final Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider;

  private PackageSignatureGatewayImpl_Factory(Provider<Context> contextProvider,
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    this.contextProvider = contextProvider;
    this.androidFileSystemReadOperatorGatewayImplProvider = androidFileSystemReadOperatorGatewayImplProvider;
    this.caCertificateRepositoryImplProvider = caCertificateRepositoryImplProvider;
  }

  @Override
  public PackageSignatureGatewayImpl get() {
    // Providers are called left to right: context, then file system reader, then certificate
    // repository, and each call yields a new gateway.
    return newInstance(contextProvider.get(), androidFileSystemReadOperatorGatewayImplProvider.get(), caCertificateRepositoryImplProvider.get());
  }

  public static PackageSignatureGatewayImpl_Factory create(Provider<Context> contextProvider,
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    return new PackageSignatureGatewayImpl_Factory(contextProvider, androidFileSystemReadOperatorGatewayImplProvider, caCertificateRepositoryImplProvider);
  }

  // Direct construction path for callers that already hold all three dependencies, with parameters
  // in the constructor's order.
  public static PackageSignatureGatewayImpl newInstance(Context context,
      AndroidFileSystemReadOperatorGatewayImpl androidFileSystemReadOperatorGatewayImpl,
      CaCertificateRepositoryImpl caCertificateRepositoryImpl) {
    return new PackageSignatureGatewayImpl(context, androidFileSystemReadOperatorGatewayImpl, caCertificateRepositoryImpl);
  }
}
