/*
 * Supplies AndroidFileSystemCreateOperatorGatewayImpl objects to Dagger, each built around an
 * Android Context. create keeps the Context provider. Each get obtains a Context from it and hands
 * it to newInstance, which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemCreateOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemCreateOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemCreateOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemCreateOperatorGatewayImpl get() {
    // A fresh gateway comes from every call. The Context it receives depends on what the stored
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemCreateOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemCreateOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemCreateOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemCreateOperatorGatewayImpl(context);
  }
}
