/*
 * Produces MarketPackageRemoteDataSource objects. create stores a provider of the Ktor HttpClient,
 * and get resolves that client and passes it through newInstance to the constructor.
 */
package com.raltenex.rootless_store.data.market.remote.datasource;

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
public final class MarketPackageRemoteDataSource_Factory implements Factory<MarketPackageRemoteDataSource> {
  private final Provider<HttpClient> ktorClientProvider;

  private MarketPackageRemoteDataSource_Factory(Provider<HttpClient> ktorClientProvider) {
    this.ktorClientProvider = ktorClientProvider;
  }

  @Override
  public MarketPackageRemoteDataSource get() {
    return newInstance(ktorClientProvider.get());
  }

  public static MarketPackageRemoteDataSource_Factory create(
      Provider<HttpClient> ktorClientProvider) {
    return new MarketPackageRemoteDataSource_Factory(ktorClientProvider);
  }

  // Takes a ready client instead of a provider, so code that already holds an HttpClient can build
  // the data source directly.
  public static MarketPackageRemoteDataSource newInstance(HttpClient ktorClient) {
    return new MarketPackageRemoteDataSource(ktorClient);
  }
}
