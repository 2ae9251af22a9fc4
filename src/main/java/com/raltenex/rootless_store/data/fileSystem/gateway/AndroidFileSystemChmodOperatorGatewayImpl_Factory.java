/*
 * Supplies AndroidFileSystemChmodOperatorGatewayImpl objects to Dagger, each built around an
 * Android Context. create stores the Context provider. get asks it for a Context and passes it to
 * newInstance, which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemChmodOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemChmodOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemChmodOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemChmodOperatorGatewayImpl get() {
    // The Context is resolved on each call rather than once at create time, and a new gateway is
    // built every time.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemChmodOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemChmodOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemChmodOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemChmodOperatorGatewayImpl(context);
  }
}
