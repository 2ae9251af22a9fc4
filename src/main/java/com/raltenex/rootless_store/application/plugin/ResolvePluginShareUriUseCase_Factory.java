/*
 * Supplies ResolvePluginShareUriUseCase instances wired to six collaborators: the default, search,
 * create, rezip and share Android file-system gateways plus the Shizuku user-service gateway.
 * create() is the only way to obtain the factory, and it simply keeps the six Providers. get()
 * resolves all six eagerly on each call and forwards them, in constructor order, through
 * newInstance(). The factory holds no other state and caches no use case, so every get() produces
 * an independent instance.
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCreateOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemRezipOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemSearchOperatorGatewayImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemShareOperatorGatewayImpl;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolvePluginShareUriUseCase_Factory implements Factory<ResolvePluginShareUriUseCase> {
  /**
   * There is one Provider field per constructor parameter of the use case. The field order here
   * mirrors the argument order used in get() and newInstance().
   */
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemSearchOperatorGatewayImpl> androidFileSystemSearchOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider;

  private final Provider<AndroidFileSystemShareOperatorGatewayImpl> androidFileSystemShareOperatorGatewayImplProvider;

  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  /**
   * Stores the providers without calling them, so no gateway is created while the factory is being
   * built.
   */
  private ResolvePluginShareUriUseCase_Factory(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemSearchOperatorGatewayImpl> androidFileSystemSearchOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemShareOperatorGatewayImpl> androidFileSystemShareOperatorGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
    this.androidFileSystemSearchOperatorGatewayImplProvider = androidFileSystemSearchOperatorGatewayImplProvider;
    this.androidFileSystemCreateOperatorGatewayImplProvider = androidFileSystemCreateOperatorGatewayImplProvider;
    this.androidFileSystemRezipOperatorGatewayImplProvider = androidFileSystemRezipOperatorGatewayImplProvider;
    this.androidFileSystemShareOperatorGatewayImplProvider = androidFileSystemShareOperatorGatewayImplProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public ResolvePluginShareUriUseCase get() {
    // All six providers are queried on each call and none is deferred, so every dependency must be
    // resolvable when a use case is requested. The lookups run left to right, and if any
    // provider's get() throws, the exception leaves this method before the use case is
    // constructed.
    return newInstance(androidFileSystemDefaultOperatorGatewayImplProvider.get(), androidFileSystemSearchOperatorGatewayImplProvider.get(), androidFileSystemCreateOperatorGatewayImplProvider.get(), androidFileSystemRezipOperatorGatewayImplProvider.get(), androidFileSystemShareOperatorGatewayImplProvider.get(), shizukuUserServiceGatewayImplProvider.get());
  }

  /**
   * Entry point that wires the factory; it adds nothing beyond calling the private constructor
   * with the same six providers.
   */
  public static ResolvePluginShareUriUseCase_Factory create(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider,
      Provider<AndroidFileSystemSearchOperatorGatewayImpl> androidFileSystemSearchOperatorGatewayImplProvider,
      Provider<AndroidFileSystemCreateOperatorGatewayImpl> androidFileSystemCreateOperatorGatewayImplProvider,
      Provider<AndroidFileSystemRezipOperatorGatewayImpl> androidFileSystemRezipOperatorGatewayImplProvider,
      Provider<AndroidFileSystemShareOperatorGatewayImpl> androidFileSystemShareOperatorGatewayImplProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new ResolvePluginShareUriUseCase_Factory(androidFileSystemDefaultOperatorGatewayImplProvider, androidFileSystemSearchOperatorGatewayImplProvider, androidFileSystemCreateOperatorGatewayImplProvider, androidFileSystemRezipOperatorGatewayImplProvider, androidFileSystemShareOperatorGatewayImplProvider, shizukuUserServiceGatewayImplProvider);
  }

  /**
   * Builds the use case straight from resolved gateways. Because all six parameter types differ,
   * an argument placed in the wrong position fails to compile rather than being silently swapped.
   */
  public static ResolvePluginShareUriUseCase newInstance(
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGateway,
      AndroidFileSystemSearchOperatorGatewayImpl androidFileSystemSearchOperatorGateway,
      AndroidFileSystemCreateOperatorGatewayImpl androidFileSystemCreateOperatorGateway,
      AndroidFileSystemRezipOperatorGatewayImpl androidFileSystemRezipOperatorGateway,
      AndroidFileSystemShareOperatorGatewayImpl androidFileSystemShareOperatorGateway,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGateway) {
    return new ResolvePluginShareUriUseCase(androidFileSystemDefaultOperatorGateway, androidFileSystemSearchOperatorGateway, androidFileSystemCreateOperatorGateway, androidFileSystemRezipOperatorGateway, androidFileSystemShareOperatorGateway, shizukuUserServiceGateway);
  }
}
