/*
 * Supplies BarkNotificationApi instances by taking an HttpClient from the provider passed to
 * create and handing it to the constructor whenever get is called.
 */
package com.raltenex.rootless_store.data.notification.remote.api;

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
public final class BarkNotificationApi_Factory implements Factory<BarkNotificationApi> {
  private final Provider<HttpClient> ktorClientProvider;

  private BarkNotificationApi_Factory(Provider<HttpClient> ktorClientProvider) {
    this.ktorClientProvider = ktorClientProvider;
  }

  @Override
  public BarkNotificationApi get() {
    return newInstance(ktorClientProvider.get());
  }

  // The factory keeps the provider rather than a client, so each get obtains its client from that
  // provider anew.
  public static BarkNotificationApi_Factory create(Provider<HttpClient> ktorClientProvider) {
    return new BarkNotificationApi_Factory(ktorClientProvider);
  }

  public static BarkNotificationApi newInstance(HttpClient ktorClient) {
    return new BarkNotificationApi(ktorClient);
  }
}
