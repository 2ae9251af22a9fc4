/*
 * Supplies PluginSourceApi objects from a Ktor HttpClient provider: get fetches a client and hands
 * it to newInstance, which calls the constructor, while create only stores the provider.
 */
package com.raltenex.rootless_store.data.source.remote.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class PluginSourceApi_Factory implements Factory<PluginSourceApi> {
  private final Provider<HttpClient> ktorClientProvider;

  private PluginSourceApi_Factory(Provider<HttpClient> ktorClientProvider) {
    this.ktorClientProvider = ktorClientProvider;
  }

  @Override
  public PluginSourceApi get() {
    // Each call builds a fresh PluginSourceApi; only the client may be shared, depending on its
    // provider's binding.
    return newInstance(ktorClientProvider.get());
  }

  public static PluginSourceApi_Factory create(Provider<HttpClient> ktorClientProvider) {
    return new PluginSourceApi_Factory(ktorClientProvider);
  }

  public static PluginSourceApi newInstance(HttpClient ktorClient) {
    return new PluginSourceApi(ktorClient);
  }
}
