/*
 * Supplies AndroidFileSystemReadOperatorGatewayImpl objects to Dagger from an Android Context
 * provider. create stores the provider. Each get fetches a Context and passes it to newInstance,
 * which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemReadOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemReadOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemReadOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemReadOperatorGatewayImpl get() {
    // The Context is looked up at this point, not at create time, and each call yields a new
    // gateway.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemReadOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemReadOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemReadOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemReadOperatorGatewayImpl(context);
  }
}
