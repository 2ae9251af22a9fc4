/*
 * Supplies AndroidFileSystemUnzipOperatorGatewayImpl objects to Dagger, each built around an
 * Android Context. create holds the Context provider. get reads a Context from it and passes it to
 * newInstance, which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemUnzipOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemUnzipOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemUnzipOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemUnzipOperatorGatewayImpl get() {
    // A new gateway is built on each call, from the Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemUnzipOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemUnzipOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemUnzipOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemUnzipOperatorGatewayImpl(context);
  }
}
