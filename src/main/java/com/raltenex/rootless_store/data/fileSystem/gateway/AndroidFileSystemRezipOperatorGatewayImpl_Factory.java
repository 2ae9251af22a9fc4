/*
 * Supplies AndroidFileSystemRezipOperatorGatewayImpl objects to Dagger, each built around an
 * Android Context. create stores the Context provider. get obtains a Context from it and hands it
 * to newInstance, which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.fileSystem.gateway;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFileSystemRezipOperatorGatewayImpl_Factory implements Factory<AndroidFileSystemRezipOperatorGatewayImpl> {
  private final Provider<Context> contextProvider;

  private AndroidFileSystemRezipOperatorGatewayImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFileSystemRezipOperatorGatewayImpl get() {
    // Runs the provider once per call and builds a new gateway from the Context it returns.
    return newInstance(contextProvider.get());
  }

  public static AndroidFileSystemRezipOperatorGatewayImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidFileSystemRezipOperatorGatewayImpl_Factory(contextProvider);
  }

  public static AndroidFileSystemRezipOperatorGatewayImpl newInstance(Context context) {
    return new AndroidFileSystemRezipOperatorGatewayImpl(context);
  }
}
