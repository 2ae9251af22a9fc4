/*
 * Supplies ResolvePluginWebUiUriUseCase instances whose only dependency is the default Android
 * file-system gateway. create() keeps the gateway's Provider, and each get() resolves it and
 * builds a new use case through newInstance().
 */
package com.raltenex.rootless_store.application.plugin;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemDefaultOperatorGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolvePluginWebUiUriUseCase_Factory implements Factory<ResolvePluginWebUiUriUseCase> {
  private final Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider;

  private ResolvePluginWebUiUriUseCase_Factory(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider) {
    this.androidFileSystemDefaultOperatorGatewayImplProvider = androidFileSystemDefaultOperatorGatewayImplProvider;
  }

  @Override
  public ResolvePluginWebUiUriUseCase get() {
    // The gateway is fetched anew on every call, so whether use cases share one gateway depends
    // entirely on how that provider is bound.
    return newInstance(androidFileSystemDefaultOperatorGatewayImplProvider.get());
  }

  public static ResolvePluginWebUiUriUseCase_Factory create(
      Provider<AndroidFileSystemDefaultOperatorGatewayImpl> androidFileSystemDefaultOperatorGatewayImplProvider) {
    return new ResolvePluginWebUiUriUseCase_Factory(androidFileSystemDefaultOperatorGatewayImplProvider);
  }

  /**
   * Lets callers that already hold a gateway build the use case without a provider.
   */
  public static ResolvePluginWebUiUriUseCase newInstance(
      AndroidFileSystemDefaultOperatorGatewayImpl androidFileSystemDefaultOperatorGateway) {
    return new ResolvePluginWebUiUriUseCase(androidFileSystemDefaultOperatorGateway);
  }
}
