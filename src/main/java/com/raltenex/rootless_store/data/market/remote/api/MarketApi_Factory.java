/*
 * Supplies MarketApi instances by pulling an HttpClient from the provider given to create and
 * handing it to the MarketApi constructor on every get call.
 */
package com.raltenex.rootless_store.data.market.remote.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MarketApi_Factory implements Factory<MarketApi> {
  private final Provider<HttpClient> ktorClientProvider;

  private MarketApi_Factory(Provider<HttpClient> ktorClientProvider) {
    this.ktorClientProvider = ktorClientProvider;
  }

  @Override
  public MarketApi get() {
    // The client is fetched when get runs, not when the factory is made, so the provider is only
    // consulted once a MarketApi is requested.
    return newInstance(ktorClientProvider.get());
  }

  public static MarketApi_Factory create(Provider<HttpClient> ktorClientProvider) {
    return new MarketApi_Factory(ktorClientProvider);
  }

  public static MarketApi newInstance(HttpClient ktorClient) {
    return new MarketApi(ktorClient);
  }
}
