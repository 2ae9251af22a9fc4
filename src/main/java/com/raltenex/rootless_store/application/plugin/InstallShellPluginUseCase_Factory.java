/*
 * Builds InstallShellPluginUseCase objects from seven Providers: three Android file-system
 * gateways (default, create, delete), the Shizuku user-service gateway, the plugin and
 * plugin-status repositories, and InstallPluginUseCase. The factory is obtained through create().
 * Each get() then asks six of the providers for a value right away, hands the seventh over as a
 * Lazy, and routes everything through newInstance(). The factory holds no state besides the
 * providers, so get() can be called any number of times.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCreateOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDeleteOperatorGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstallShellPluginUseCase_Factory implements Factory<InstallShellPluginUseCase> {
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider;

  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  /**
   * Unlike the other six, this provider is never queried in get(). It is only wrapped in a
   * DoubleCheck Lazy, so no InstallPluginUseCase is created until the use case itself asks for
   * one.
   */
  private final Provider<InstallPluginUseCase> installPluginUseCaseProvider;

  /**
   * Private so that create() is the single way to build the factory. It only stores the providers
   * and calls none of them, so building the factory creates no dependency.
   */
  private InstallShellPluginUseCase_Factory(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<InstallPluginUseCase> installPluginUseCaseProvider) {
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.androidFileSystemCreateOperatorGatewayImplProvider = androidFileSystemCreateOperatorGatewayImplProvider;
    this.androidFileSystemDeleteOperatorGatewayImplProvider = androidFileSystemDeleteOperatorGatewayImplProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
    this.installPluginUseCaseProvider = installPluginUseCaseProvider;
  }

  @Override
  public InstallShellPluginUseCase get() {
    // Every call yields a new InstallShellPluginUseCase and calls get() again on each eager
    // provider, so the use case receives whatever instance those providers return at that moment.
    // DoubleCheck.lazy gives each use case its own Lazy: the first Lazy.get() fetches
    // InstallPluginUseCase from the provider, and later calls return that same cached object, with
    // locking for concurrent first access.
    return newInstance(androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemCreateOperatorGatewayImplProvider.get(), androidFileSystemDeleteOperatorGatewayImplProvider.get(), shizukuUserServiceGatewayImplProvider.get(), pluginRepositoryImplProvider.get(), pluginStatusRepositoryImplProvider.get(), DoubleCheck.lazy(installPluginUseCaseProvider));
  }

  /**
   * Static entry point that wires the factory. Its argument order matches the private constructor
   * and must stay aligned with it.
   */
  public static InstallShellPluginUseCase_Factory create(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<InstallPluginUseCase> installPluginUseCaseProvider) {
    return new InstallShellPluginUseCase_Factory(androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemCreateOperatorGatewayImplProvider, androidFileSystemDeleteOperatorGatewayImplProvider, shizukuUserServiceGatewayImplProvider, pluginRepositoryImplProvider, pluginStatusRepositoryImplProvider, installPluginUseCaseProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies, bypassing the providers.
   * get() also goes through here, and the positional order of the arguments mirrors the
   * InstallShellPluginUseCase constructor.
   */
  public static InstallShellPluginUseCase newInstance(
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGateway,
      AndroidFileSystemCreateOperatorGatewayImpl androidFileSystemCreateOperatorGateway,
      AndroidFileSystemDeleteOperatorGatewayImpl androidFileSystemDeleteOperatorGateway,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGateway,
      PluginRepositoryImpl pluginRepository, PluginStatusRepositoryImpl pluginStatusRepository,
      Lazy<InstallPluginUseCase> installPluginUseCase) {
    return new InstallShellPluginUseCase(androidFileSystemDefaultOperatorGateway, androidFileSystemCreateOperatorGateway, androidFileSystemDeleteOperatorGateway, shizukuUserServiceGateway, pluginRepository, pluginStatusRepository, installPluginUseCase);
  }
}
