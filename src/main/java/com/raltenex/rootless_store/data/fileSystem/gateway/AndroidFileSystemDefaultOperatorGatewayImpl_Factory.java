/*
 * Supplies AndroidFileSystemDefaultOperatorGatewayImpl objects to Dagger from an Android Context
 * provider. create stores the provider. get reads a Context from it and passes it to newInstance,
 * which calls the gateway constructor with that Context.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemDefaultOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemDefaultOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemDefaultOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemDefaultOperatorGatewayImpl get() {
    // The provider is consulted here on every call, so nothing about the Context is fixed when the
    // factory is created.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemDefaultOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemDefaultOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemDefaultOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemDefaultOperatorGatewayImpl(context);
  }
}
