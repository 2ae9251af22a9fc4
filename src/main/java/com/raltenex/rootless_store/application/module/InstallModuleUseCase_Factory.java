/*
 * Supplies InstallModuleUseCase objects to Dagger, combining a file-system capability gateway with
 * the plugin and environment single-install use cases. create stores the three providers, and get
 * resolves each one and passes them to newInstance, which calls the constructor. The nested use
 * cases come from their own providers, so each get call also asks those providers for a plugin
 * installer and an environment installer.
 */
package com.raltenex.rootless_store.application.module;

import com.raltenex.rootless_store.application.environment.InstallOneEnvironmentUseCase;
import com.raltenex.rootless_store.application.plugin.InstallOnePluginUseCase;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstallModuleUseCase_Factory implements Factory<InstallModuleUseCase> {
  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private final Provider<InstallOnePluginUseCase> installOnePluginUseCaseProvider;

  private final Provider<InstallOneEnvironmentUseCase> installOneEnvironmentUseCaseProvider;

  private InstallModuleUseCase_Factory(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<InstallOnePluginUseCase> installOnePluginUseCaseProvider,
      Provider<InstallOneEnvironmentUseCase> installOneEnvironmentUseCaseProvider) {
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
    this.installOnePluginUseCaseProvider = installOnePluginUseCaseProvider;
    this.installOneEnvironmentUseCaseProvider = installOneEnvironmentUseCaseProvider;
  }

  @Override
  public InstallModuleUseCase get() {
    // Resolution runs gateway, then plugin use case, then environment use case, matching the
    // constructor. An exception thrown inside any provider ends get before the module use case is
    // created.
    return newInstance(androidFileSystemCapabilityGatewayImplProvider.get(), installOnePluginUseCaseProvider.get(), installOneEnvironmentUseCaseProvider.get());
  }

  public static InstallModuleUseCase_Factory create(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<InstallOnePluginUseCase> installOnePluginUseCaseProvider,
      Provider<InstallOneEnvironmentUseCase> installOneEnvironmentUseCaseProvider) {
    return new InstallModuleUseCase_Factory(androidFileSystemCapabilityGatewayImplProvider, installOnePluginUseCaseProvider, installOneEnvironmentUseCaseProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to skip provider resolution.
   */
  public static InstallModuleUseCase newInstance(
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl,
      InstallOnePluginUseCase installOnePluginUseCase,
      InstallOneEnvironmentUseCase installOneEnvironmentUseCase) {
    return new InstallModuleUseCase(androidFileSystemCapabilityGatewayImpl, installOnePluginUseCase, installOneEnvironmentUseCase);
  }
}
