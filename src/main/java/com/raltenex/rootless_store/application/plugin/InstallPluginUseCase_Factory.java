/*
 * Builds InstallPluginUseCase objects from a file-system gateway, the plugin and plugin-status
 * repositories, a PluginGatewayImpl and an InstallShellPluginUseCase. The last dependency is
 * itself a use case, so get pulls a finished InstallShellPluginUseCase from its provider and nests
 * it inside the new object. create stores all five providers, and they are resolved only when get
 * runs.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstallPluginUseCase_Factory implements Factory<InstallPluginUseCase> {
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  private final Provider<PluginGatewayImpl> pluginGatewayImplProvider;

  /**
   * Typed to a use case rather than to a gateway or repository, so one use case is injected into
   * another through the same provider mechanism as the data-layer classes.
   */
  private final Provider<InstallShellPluginUseCase> installShellPluginUseCaseProvider;

  private InstallPluginUseCase_Factory(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<PluginGatewayImpl> pluginGatewayImplProvider,
      Provider<InstallShellPluginUseCase> installShellPluginUseCaseProvider) {
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
    this.pluginGatewayImplProvider = pluginGatewayImplProvider;
    this.installShellPluginUseCaseProvider = installShellPluginUseCaseProvider;
  }

  @Override
  public InstallPluginUseCase get() {
    // Resolves the five providers left to right, in the same order as the newInstance parameters.
    // The shell-install use case is resolved last, after the gateways and both repositories, and
    // each call returns a new InstallPluginUseCase.
    return newInstance(androidFileSystemDefaultOperatorGatewayImplProvider.get(), pluginRepositoryImplProvider.get(), pluginStatusRepositoryImplProvider.get(), pluginGatewayImplProvider.get(), installShellPluginUseCaseProvider.get());
  }

  public static InstallPluginUseCase_Factory create(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<PluginGatewayImpl> pluginGatewayImplProvider,
      Provider<InstallShellPluginUseCase> installShellPluginUseCaseProvider) {
    return new InstallPluginUseCase_Factory(androidFileSystemDefaultOperatorGatewayImplProvider, pluginRepositoryImplProvider, pluginStatusRepositoryImplProvider, pluginGatewayImplProvider, installShellPluginUseCaseProvider);
  }

  /**
   * Takes already-built collaborators, including the shell-install use case, so a caller can
   * assemble InstallPluginUseCase without any providers. The parameter order must match the
   * constructor's.
   */
  public static InstallPluginUseCase newInstance(
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      PluginRepositoryImpl pluginRepositoryImpl,
      PluginStatusRepositoryImpl pluginStatusRepositoryImpl, PluginGatewayImpl pluginGatewayImpl,
      InstallShellPluginUseCase installShellPluginUseCase) {
    return new InstallPluginUseCase(androidFileSystemDefaultOperatorGatewayImpl, pluginRepositoryImpl, pluginStatusRepositoryImpl, pluginGatewayImpl, installShellPluginUseCase);
  }
}
