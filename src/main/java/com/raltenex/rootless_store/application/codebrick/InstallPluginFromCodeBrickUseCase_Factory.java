/*
 * Assembles InstallPluginFromCodeBrickUseCase for Dagger from nine dependencies: file-system
 * operator gateways, plugin gateway and repositories, and the Shizuku user-service gateway. It
 * uses the same dependency types, in the same order, as the daemon-plugin factory in this package;
 * only the product type differs. create stores the providers, get resolves them and forwards the
 * results to newInstance, and newInstance calls the constructor. Any change to the use case
 * constructor's parameters has to be mirrored in the constructor, create, get and newInstance.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCreateOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDeleteOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemRezipOperatorGatewayImpl;
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * 从 CodeBrick 安装插件用例工厂。
 */
public final class InstallPluginFromCodeBrickUseCase_Factory implements Factory<InstallPluginFromCodeBrickUseCase> {
  /**
   * Supplies the first constructor argument and is resolved first in get.
   */
  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  /**
   * Second position in the argument order. Field order itself does not matter, only the order in
   * the parameter lists.
   */
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  /**
   * Third argument. It is queried once per get call, so the factory keeps no gateway object
   * between calls.
   */
  private final Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider;

  /**
   * Fourth argument, supplying the rezip operator gateway.
   */
  private final Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider;

  /**
   * Fifth argument, and the last of the file-system gateway providers.
   */
  private final Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider;

  /**
   * Sixth argument, the plugin gateway, which is separate from the two plugin repositories that
   * follow.
   */
  private final Provider<PluginGatewayImpl> pluginGatewayImplProvider;

  /**
   * Seventh argument, passed unchanged to the constructor.
   */
  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  /**
   * Eighth argument. Plugin status has its own provider, apart from the plugin repository.
   */
  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  /**
   * Ninth and last argument in get, create and newInstance.
   */
  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  /**
   * Private, so a factory can only be made through create with all nine providers in this order.
   */
  private InstallPluginFromCodeBrickUseCase_Factory(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<PluginGatewayImpl> pluginGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    // The providers are assigned without validation, so a null provider shows up only when get
    // calls it.
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.androidFileSystemCreateOperatorGatewayImplProvider = androidFileSystemCreateOperatorGatewayImplProvider;
    this.androidFileSystemRezipOperatorGatewayImplProvider = androidFileSystemRezipOperatorGatewayImplProvider;
    this.androidFileSystemDeleteOperatorGatewayImplProvider = androidFileSystemDeleteOperatorGatewayImplProvider;
    this.pluginGatewayImplProvider = pluginGatewayImplProvider;
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public InstallPluginFromCodeBrickUseCase get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, once each, before construction. A new use case comes back on every call, and if any
    // provider throws, no use case is built.
    return newInstance(androidFileSystemCapabilityGatewayImplProvider.get(), androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemCreateOperatorGatewayImplProvider.get(), androidFileSystemRezipOperatorGatewayImplProvider.get(), androidFileSystemDeleteOperatorGatewayImplProvider.get(), pluginGatewayImplProvider.get(), pluginRepositoryImplProvider.get(), pluginStatusRepositoryImplProvider.get(), shizukuUserServiceGatewayImplProvider.get());
  }

  /**
   * Used by the dependency graph to obtain the factory. No provider is called at this point.
   */
  public static InstallPluginFromCodeBrickUseCase_Factory create(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<PluginGatewayImpl> pluginGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new InstallPluginFromCodeBrickUseCase_Factory(androidFileSystemCapabilityGatewayImplProvider, androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemCreateOperatorGatewayImplProvider, androidFileSystemRezipOperatorGatewayImplProvider, androidFileSystemDeleteOperatorGatewayImplProvider, pluginGatewayImplProvider, pluginRepositoryImplProvider, pluginStatusRepositoryImplProvider, shizukuUserServiceGatewayImplProvider);
  }

  /**
   * Constructs the use case from objects already in hand, for callers that do not go through
   * providers.
   */
  public static InstallPluginFromCodeBrickUseCase newInstance(
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl,
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      AndroidFileSystemCreateOperatorGatewayImpl androidFileSystemCreateOperatorGatewayImpl,
      AndroidFileSystemRezipOperatorGatewayImpl androidFileSystemRezipOperatorGatewayImpl,
      AndroidFileSystemDeleteOperatorGatewayImpl androidFileSystemDeleteOperatorGatewayImpl,
      PluginGatewayImpl pluginGatewayImpl, PluginRepositoryImpl pluginRepositoryImpl,
      PluginStatusRepositoryImpl pluginStatusRepositoryImpl,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    // Arguments are forwarded in parameter order to the use case constructor.
    return new InstallPluginFromCodeBrickUseCase(androidFileSystemCapabilityGatewayImpl, androidFileSystemDefaultOperatorGatewayImpl, androidFileSystemCreateOperatorGatewayImpl, androidFileSystemRezipOperatorGatewayImpl, androidFileSystemDeleteOperatorGatewayImpl, pluginGatewayImpl, pluginRepositoryImpl, pluginStatusRepositoryImpl, shizukuUserServiceGatewayImpl);
  }
}
