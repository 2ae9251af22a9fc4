/*
 * Supplies KernelSuJavaScriptBridge instances to Dagger from two dependencies, an Android Context
 * and a ShizukuUserServiceGatewayImpl, each held in its own provider. get resolves both and
 * forwards them to newInstance, which calls the bridge constructor.
 */
package com.raltenex.rootless_store.application.webui;

import android.content.Context;

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KernelSuJavaScriptBridge_Factory implements Factory<KernelSuJavaScriptBridge> {
  private final Provider<Context> contextProvider;

  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private KernelSuJavaScriptBridge_Factory(Provider<Context> contextProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.contextProvider = contextProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public KernelSuJavaScriptBridge get() {
    // Java evaluates arguments left to right, so the Context is resolved before the gateway and
    // both are passed in that order. A new bridge is built on every call.
    return newInstance(contextProvider.get(), shizukuUserServiceGatewayImplProvider.get());
  }

  public static KernelSuJavaScriptBridge_Factory create(Provider<Context> contextProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new KernelSuJavaScriptBridge_Factory(contextProvider, shizukuUserServiceGatewayImplProvider);
  }

  /**
   * The argument order here must match the bridge constructor: context first, gateway second.
   */
  public static KernelSuJavaScriptBridge newInstance(Context context,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    return new KernelSuJavaScriptBridge(context, shizukuUserServiceGatewayImpl);
  }
}
