/*
 * Supplies GithubReleaseApi objects from a Ktor HttpClient provider: get fetches a client and
 * passes it to newInstance, which calls the constructor, and create only wraps the provider in a
 * new factory.
 */
package com.raltenex.rootless_store.data.update.remote.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class GithubReleaseApi_Factory implements Factory<GithubReleaseApi> {
  private final Provider<HttpClient> ktorClientProvider;

  private GithubReleaseApi_Factory(Provider<HttpClient> ktorClientProvider) {
    this.ktorClientProvider = ktorClientProvider;
  }

  @Override
  public GithubReleaseApi get() {
    // A new GithubReleaseApi is built per call, though the client itself may be shared if its
    // provider is scoped.
    return newInstance(ktorClientProvider.get());
  }

  public static GithubReleaseApi_Factory create(Provider<HttpClient> ktorClientProvider) {
    return new GithubReleaseApi_Factory(ktorClientProvider);
  }

  public static GithubReleaseApi newInstance(HttpClient ktorClient) {
    return new GithubReleaseApi(ktorClient);
  }
}
