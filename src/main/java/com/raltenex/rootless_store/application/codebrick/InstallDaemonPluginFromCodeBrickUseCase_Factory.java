/*
 * Assembles InstallDaemonPluginFromCodeBrickUseCase for Dagger from nine dependencies, which span
 * file-system operator gateways, plugin storage and status, and the Shizuku user service. create
 * stores one provider per dependency. get resolves all nine in a fixed order and passes them to
 * newInstance, which calls the use case constructor. The same positional order runs through the
 * constructor, create, get and newInstance, so adding, removing or reordering a dependency means
 * changing all four together.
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
 * 从 CodeBrick 安装守护插件用例工厂。
 */
public final class InstallDaemonPluginFromCodeBrickUseCase_Factory implements Factory<InstallDaemonPluginFromCodeBrickUseCase> {
  /**
   * Resolved first in get, matching the first constructor parameter of the use case.
   */
  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  /**
   * Second in the argument order. The order of these field declarations has no effect; only the
   * order of arguments in get and newInstance does.
   */
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  /**
   * Third argument. It is fetched afresh on each get call, and this factory never holds the
   * resulting object.
   */
  private final Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider;

  /**
   * Fourth argument, supplying the rezip operator gateway to the use case.
   */
  private final Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider;

  /**
   * Fifth argument, and the last of the file-system gateway providers in the argument order.
   */
  private final Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider;

  /**
   * Sixth argument, and the first of three plugin-related dependencies.
   */
  private final Provider<PluginGatewayImpl> pluginGatewayImplProvider;

  /**
   * Seventh argument, passed straight through to the constructor.
   */
  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  /**
   * Eighth argument. It is kept separate from the plugin repository provider above, so the two can
   * be supplied independently.
   */
  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  /**
   * Ninth and final argument in every list here.
   */
  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  /**
   * Private, so the only way in is create, which takes the same nine providers in the same order.
   */
  private InstallDaemonPluginFromCodeBrickUseCase_Factory(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<PluginGatewayImpl> pluginGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    // Each provider is stored as given, with no null check. A null provider causes a
    // NullPointerException only when get later calls it.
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
  public InstallDaemonPluginFromCodeBrickUseCase get() {
    // Calls all nine providers left to right, once each, and then constructs the use case. Every
    // call produces a new use case object. An exception from any provider stops the call before
    // the use case exists.
    return newInstance(androidFileSystemCapabilityGatewayImplProvider.get(), androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemCreateOperatorGatewayImplProvider.get(), androidFileSystemRezipOperatorGatewayImplProvider.get(), androidFileSystemDeleteOperatorGatewayImplProvider.get(), pluginGatewayImplProvider.get(), pluginRepositoryImplProvider.get(), pluginStatusRepositoryImplProvider.get(), shizukuUserServiceGatewayImplProvider.get());
  }

  /**
   * Static entry used by the dependency graph. It only stores the providers and resolves nothing.
   */
  public static InstallDaemonPluginFromCodeBrickUseCase_Factory create(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<PluginGatewayImpl> pluginGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new InstallDaemonPluginFromCodeBrickUseCase_Factory(androidFileSystemCapabilityGatewayImplProvider, androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemCreateOperatorGatewayImplProvider, androidFileSystemRezipOperatorGatewayImplProvider, androidFileSystemDeleteOperatorGatewayImplProvider, pluginGatewayImplProvider, pluginRepositoryImplProvider, pluginStatusRepositoryImplProvider, shizukuUserServiceGatewayImplProvider);
  }

  /**
   * Builds the use case directly from objects that are already resolved, letting callers bypass
   * the providers, for example when supplying hand-made dependencies.
   */
  public static InstallDaemonPluginFromCodeBrickUseCase newInstance(
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl,
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      AndroidFileSystemCreateOperatorGatewayImpl androidFileSystemCreateOperatorGatewayImpl,
      AndroidFileSystemRezipOperatorGatewayImpl androidFileSystemRezipOperatorGatewayImpl,
      AndroidFileSystemDeleteOperatorGatewayImpl androidFileSystemDeleteOperatorGatewayImpl,
      PluginGatewayImpl pluginGatewayImpl, PluginRepositoryImpl pluginRepositoryImpl,
      PluginStatusRepositoryImpl pluginStatusRepositoryImpl,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    // Arguments go to the constructor in the same positional order as the parameters above.
    return new InstallDaemonPluginFromCodeBrickUseCase(androidFileSystemCapabilityGatewayImpl, androidFileSystemDefaultOperatorGatewayImpl, androidFileSystemCreateOperatorGatewayImpl, androidFileSystemRezipOperatorGatewayImpl, androidFileSystemDeleteOperatorGatewayImpl, pluginGatewayImpl, pluginRepositoryImpl, pluginStatusRepositoryImpl, shizukuUserServiceGatewayImpl);
  }
}
