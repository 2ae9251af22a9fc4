/*
 * Assembles InstallMagiskPluginUseCase objects from nine collaborators. Six are file-system
 * gateways for read, default, create, unzip, rezip and delete operations; the others are a
 * ShizukuUserServiceGatewayImpl, a PluginRepositoryImpl and a PluginStatusRepositoryImpl. create
 * wraps nine providers in a factory, and get resolves them all at request time and forwards the
 * results to newInstance, which calls the constructor. The fields, the constructor, create, get,
 * newInstance and the use case constructor all keep the nine dependencies in one fixed order. No
 * provider is touched before get, so building the factory creates none of the gateways.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCreateOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDeleteOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemRezipOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemUnzipOperatorGatewayImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstallMagiskPluginUseCase_Factory implements Factory<InstallMagiskPluginUseCase> {
  /**
   * Each field holds one provider and is final, so the set of dependencies is fixed once create
   * returns. None of them is resolved until get runs.
   */
  private final Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemUnzipOperatorGatewayImpl> androidFileSystemUnzipOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider;

  /**
   * Every use case built here receives whatever Shizuku gateway this provider returns at the
   * moment get runs.
   */
  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  /**
   * Private, so instances come only from create. The nine providers are stored exactly as passed,
   * with no null checks, so a missing one shows up as a NullPointerException at the first get
   * rather than here.
   */
  private InstallMagiskPluginUseCase_Factory(
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemUnzipOperatorGatewayImpl> androidFileSystemUnzipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    this.androidFileSystemReadOperatorGatewayImplProvider = androidFileSystemReadOperatorGatewayImplProvider;
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.androidFileSystemCreateOperatorGatewayImplProvider = androidFileSystemCreateOperatorGatewayImplProvider;
    this.androidFileSystemUnzipOperatorGatewayImplProvider = androidFileSystemUnzipOperatorGatewayImplProvider;
    this.androidFileSystemRezipOperatorGatewayImplProvider = androidFileSystemRezipOperatorGatewayImplProvider;
    this.androidFileSystemDeleteOperatorGatewayImplProvider = androidFileSystemDeleteOperatorGatewayImplProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
  }

  @Override
  public InstallMagiskPluginUseCase get() {
    // All nine providers are asked in argument order, left to right, on every call. If one of them
    // throws, the providers already resolved have done their work but no use case is built. Each
    // successful call yields a new use case object.
    return newInstance(androidFileSystemReadOperatorGatewayImplProvider.get(), androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemCreateOperatorGatewayImplProvider.get(), androidFileSystemUnzipOperatorGatewayImplProvider.get(), androidFileSystemRezipOperatorGatewayImplProvider.get(), androidFileSystemDeleteOperatorGatewayImplProvider.get(), shizukuUserServiceGatewayImplProvider.get(), pluginRepositoryImplProvider.get(), pluginStatusRepositoryImplProvider.get());
  }

  /**
   * Mirrors the private constructor's parameter order. Every parameter type is distinct, so
   * passing providers in the wrong order does not compile. Adding a dependency means changing this
   * list, the constructor, the fields, get and newInstance together.
   */
  public static InstallMagiskPluginUseCase_Factory create(
      Provider<AndroidFileSystemReadOperatorGatewayImpl> androidFileSystemReadOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemUnzipOperatorGatewayImpl> androidFileSystemUnzipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemDeleteOperatorGatewayImpl> androidFileSystemDeleteOperatorGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider) {
    return new InstallMagiskPluginUseCase_Factory(androidFileSystemReadOperatorGatewayImplProvider, androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemCreateOperatorGatewayImplProvider, androidFileSystemUnzipOperatorGatewayImplProvider, androidFileSystemRezipOperatorGatewayImplProvider, androidFileSystemDeleteOperatorGatewayImplProvider, shizukuUserServiceGatewayImplProvider, pluginRepositoryImplProvider, pluginStatusRepositoryImplProvider);
  }

  /**
   * Lets a caller that already holds the nine concrete objects build the use case directly,
   * bypassing the providers. get goes through here, so both routes construct it the same way.
   */
  public static InstallMagiskPluginUseCase newInstance(
      AndroidFileSystemReadOperatorGatewayImpl androidFileSystemReadOperatorGatewayImpl,
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGatewayImpl,
      AndroidFileSystemCreateOperatorGatewayImpl androidFileSystemCreateOperatorGatewayImpl,
      AndroidFileSystemUnzipOperatorGatewayImpl androidFileSystemUnzipOperatorGatewayImpl,
      AndroidFileSystemRezipOperatorGatewayImpl androidFileSystemRezipOperatorGatewayImpl,
      AndroidFileSystemDeleteOperatorGatewayImpl androidFileSystemDeleteOperatorGatewayImpl,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl,
      PluginRepositoryImpl pluginRepositoryImpl, PluginStatusRepositoryImpl pluginStatusRepositoryImpl) {
    // Arguments go to the constructor in the order they arrive. For example, the unzip gateway is
    // fourth here and fourth in the parameter list above.
    return new InstallMagiskPluginUseCase(androidFileSystemReadOperatorGatewayImpl, androidFileSystemDefaultOperatorGatewayImpl, androidFileSystemCreateOperatorGatewayImpl, androidFileSystemUnzipOperatorGatewayImpl, androidFileSystemRezipOperatorGatewayImpl, androidFileSystemDeleteOperatorGatewayImpl, shizukuUserServiceGatewayImpl, pluginRepositoryImpl, pluginStatusRepositoryImpl);
  }
}
