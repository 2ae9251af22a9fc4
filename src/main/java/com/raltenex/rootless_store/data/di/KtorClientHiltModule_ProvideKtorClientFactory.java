/*
 * Provides the Ktor HttpClient from KtorClientHiltModule.INSTANCE; the factory takes no inputs, so
 * create() hands back one shared instance held in InstanceHolder, and get() asks the module for a
 * client on every call, failing if it returns null.
 */
package com.raltenex.rootless_store.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

public final class KtorClientHiltModule_ProvideKtorClientFactory implements Factory<HttpClient> {
  @Override
  public HttpClient get() {
    return provideKtorClient();
  }

  public static KtorClientHiltModule_ProvideKtorClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpClient provideKtorClient() {
    return Preconditions.checkNotNullFromProvides(KtorClientHiltModule.INSTANCE.provideKtorClient());
  }

  private static final class InstanceHolder {
    static final KtorClientHiltModule_ProvideKtorClientFactory INSTANCE = new KtorClientHiltModule_ProvideKtorClientFactory();
  }
}
