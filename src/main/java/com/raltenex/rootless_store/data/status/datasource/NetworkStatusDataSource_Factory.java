/*
 * Supplies NetworkStatusDataSource objects built from an Android Context and a
 * ShizukuUserServiceGatewayImpl. get reads both providers and forwards the two values to
 * newInstance in constructor order, and create stores both providers in a new factory.
 */
package com.raltenex.rootless_store.data.status.datasource;

import android.content.Context;

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkStatusDataSource_Factory implements Factory<NetworkStatusDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private NetworkStatusDataSource_Factory(Provider<Context> contextProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    this.contextProvider = contextProvider;
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
  }

  @Override
  public NetworkStatusDataSource get() {
    // The context is fetched before the gateway; both providers are asked again on each call, so
    // every call yields a new data source while each argument may be shared or fresh according to
    // its own binding.
    return newInstance(contextProvider.get(), shizukuUserServiceGatewayImplProvider.get());
  }

  public static NetworkStatusDataSource_Factory create(Provider<Context> contextProvider,
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider) {
    return new NetworkStatusDataSource_Factory(contextProvider, shizukuUserServiceGatewayImplProvider);
  }

  /**
   * Arguments must stay in constructor order, context first and gateway second, since both are
   * passed straight through.
   */
  public static NetworkStatusDataSource newInstance(Context context,
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl) {
    return new NetworkStatusDataSource(context, shizukuUserServiceGatewayImpl);
  }
}
