/*
 * Supplies InstallLocalPackageUseCase instances that combine file system access with three
 * installer use cases: plugin install, environment install and Magisk plugin install. File access
 * goes through a default operator gateway and a read operator gateway. create stores the five
 * providers, and each get asks all five for a value in constructor order and passes them to
 * newInstance. Because three of the providers yield other use cases, one get can set off the
 * construction of those use cases and their own dependencies first.
 */
package com.raltenex.rootless_store.application.install;

import com.raltenex.rootless_store.application.environment.InstallEnvironmentUseCase;
import com.raltenex.rootless_store.application.plugin.InstallMagiskPluginUseCase;
import com.raltenex.rootless_store.application.plugin.InstallPluginUseCase;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Acts as a Provider of InstallLocalPackageUseCase, so it can itself be injected into other
 * factories that depend on this use case.
 */
public final class InstallLocalPackageUseCase_Factory implements Factory<InstallLocalPackageUseCase> {
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider;

  private final Provider<InstallPluginUseCase> installPluginUseCaseProvider;

  private final Provider<InstallEnvironmentUseCase> installEnvironmentUseCaseProvider;

  private final Provider<InstallMagiskPluginUseCase> installMagiskPluginUseCaseProvider;

  /**
   * Private; create is the entry point, and each provider is stored as given.
   */
  private InstallLocalPackageUseCase_Factory(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<InstallPluginUseCase> installPluginUseCaseProvider,
      Provider<InstallEnvironmentUseCase> installEnvironmentUseCaseProvider,
      Provider<InstallMagiskPluginUseCase> installMagiskPluginUseCaseProvider) {
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.androidFileSystemReadOperatorGatewayImplProvider = androidFileSystemReadOperatorGatewayImplProvider;
    this.installPluginUseCaseProvider = installPluginUseCaseProvider;
    this.installEnvironmentUseCaseProvider = installEnvironmentUseCaseProvider;
    this.installMagiskPluginUseCaseProvider = installMagiskPluginUseCaseProvider;
  }

  @Override
  public InstallLocalPackageUseCase get() {
    // Every call returns a new use case. The installer use cases are requested after both
    // gateways, and an exception from any provider leaves no use case built.
    return newInstance(androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemReadOperatorGatewayImplProvider.get(), installPluginUseCaseProvider.get(), installEnvironmentUseCaseProvider.get(), installMagiskPluginUseCaseProvider.get());
  }

  public static InstallLocalPackageUseCase_Factory create(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<InstallPluginUseCase> installPluginUseCaseProvider,
      Provider<InstallEnvironmentUseCase> installEnvironmentUseCaseProvider,
      Provider<InstallMagiskPluginUseCase> installMagiskPluginUseCaseProvider) {
    return new InstallLocalPackageUseCase_Factory(androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemReadOperatorGatewayImplProvider, installPluginUseCaseProvider, installEnvironmentUseCaseProvider, installMagiskPluginUseCaseProvider);
  }

  /**
   * Builds the use case from ready-made dependencies in constructor order. Since the two gateway
   * types and three use case types are all distinct, a misordered argument fails to compile.
   */
  public static InstallLocalPackageUseCase newInstance(
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      AndroidFileSystemReadOperatorGatewayImpl androidFileSystemReadOperatorGatewayImpl,
      InstallPluginUseCase installPluginUseCase, InstallEnvironmentUseCase installEnvironmentUseCase,
      InstallMagiskPluginUseCase installMagiskPluginUseCase) {
    return new InstallLocalPackageUseCase(androidFileSystemDefaultOperatorGatewayImpl, androidFileSystemReadOperatorGatewayImpl, installPluginUseCase, installEnvironmentUseCase, installMagiskPluginUseCase);
  }
}
