/*
 * Builds FetchMarketManifestsUseCase objects for the dependency graph. It holds a provider for the
 * MarketGatewayImpl the use case needs and asks that provider for an instance only when a use case
 * is requested.
 */
package com.raltenex.rootless_store.application.market;

import com.raltenex.rootless_store.data.market.gateway.MarketGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchMarketManifestsUseCase_Factory implements Factory<FetchMarketManifestsUseCase> {
  private final Provider<MarketGatewayImpl> marketGatewayImplProvider;

  private FetchMarketManifestsUseCase_Factory(Provider<MarketGatewayImpl> marketGatewayImplProvider) {
    this.marketGatewayImplProvider = marketGatewayImplProvider;
  }

  @Override
  public FetchMarketManifestsUseCase get() {
    // Each call resolves the gateway and constructs a fresh use case. Whether the gateway itself
    // is shared between use cases depends on the provider passed to create.
    return newInstance(marketGatewayImplProvider.get());
  }

  public static FetchMarketManifestsUseCase_Factory create(
      Provider<MarketGatewayImpl> marketGatewayImplProvider) {
    return new FetchMarketManifestsUseCase_Factory(marketGatewayImplProvider);
  }

  public static FetchMarketManifestsUseCase newInstance(MarketGatewayImpl marketGatewayImpl) {
    return new FetchMarketManifestsUseCase(marketGatewayImpl);
  }
}
