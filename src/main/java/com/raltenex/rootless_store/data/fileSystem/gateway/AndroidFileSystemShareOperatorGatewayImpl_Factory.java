/*
 * Supplies AndroidFileSystemShareOperatorGatewayImpl objects to Dagger from an Android Context
 * provider. create stores that provider. get fetches a Context and forwards it to newInstance,
 * which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemShareOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemShareOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemShareOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemShareOperatorGatewayImpl get() {
    // The Context lookup is deferred until this call, and every call produces its own gateway.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemShareOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemShareOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemShareOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemShareOperatorGatewayImpl(context);
  }
}
