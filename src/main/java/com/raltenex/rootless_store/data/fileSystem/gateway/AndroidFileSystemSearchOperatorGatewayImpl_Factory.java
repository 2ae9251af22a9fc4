/*
 * Supplies AndroidFileSystemSearchOperatorGatewayImpl objects to Dagger, each built around an
 * Android Context. create keeps the Context provider. Each get reads a Context from it and passes
 * it to newInstance, which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemSearchOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemSearchOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemSearchOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemSearchOperatorGatewayImpl get() {
    // Calling get twice builds two separate gateways, and the stored provider is asked for a
    // Context each time.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemSearchOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemSearchOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemSearchOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemSearchOperatorGatewayImpl(context);
  }
}
