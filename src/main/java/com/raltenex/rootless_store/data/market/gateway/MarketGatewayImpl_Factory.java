/*
 * Builds MarketGatewayImpl objects for Dagger. create wraps a MarketApi provider in a factory, and
 * each get call asks that provider for a MarketApi and passes it through newInstance to the
 * constructor.
 */
package com.raltenex.rootless_store.data.market.gateway;

import com.raltenex.rootless_store.data.market.remote.api.MarketApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MarketGatewayImpl_Factory implements Factory<MarketGatewayImpl> {
  private final Provider<MarketApi> marketApiProvider;

  private MarketGatewayImpl_Factory(Provider<MarketApi> marketApiProvider) {
    this.marketApiProvider = marketApiProvider;
  }

  @Override
  public MarketGatewayImpl get() {
    // Each call builds a new gateway, so whether the MarketApi is shared depends only on the
    // provider given to create.
    return newInstance(marketApiProvider.get());
  }

  public static MarketGatewayImpl_Factory create(Provider<MarketApi> marketApiProvider) {
    return new MarketGatewayImpl_Factory(marketApiProvider);
  }

  public static MarketGatewayImpl newInstance(MarketApi marketApi) {
    return new MarketGatewayImpl(marketApi);
  }
}
