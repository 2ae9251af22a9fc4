/*
 * Supplies AndroidFileSystemDeleteOperatorGatewayImpl objects to Dagger, each built around an
 * Android Context. create holds on to the Context provider. get pulls a Context from it and
 * forwards it to newInstance, which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemDeleteOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemDeleteOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemDeleteOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemDeleteOperatorGatewayImpl get() {
    // Every call constructs a separate gateway instance, using whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemDeleteOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemDeleteOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemDeleteOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemDeleteOperatorGatewayImpl(context);
  }
}
