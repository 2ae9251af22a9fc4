/*
 * Sets the two injectable fields of a RootlessStoreApp from Dagger providers: create wraps the
 * providers, and injectMembers pulls one value from each and hands it to the static per-field
 * setters. The static setters write the fields directly, so they can also be called alone with
 * values that are already built.
 */
package com.raltenex.rootless_store;

import com.raltenex.rootless_store.domain.runtime.usecase.SetUpRuntimeUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class RootlessStoreApp_MembersInjector implements MembersInjector<RootlessStoreApp> {
  private final Provider<HttpClient> ktorClientProvider;

  private final Provider<SetUpRuntimeUseCase> setUpRuntimeUseCaseProvider;

  private RootlessStoreApp_MembersInjector(Provider<HttpClient> ktorClientProvider,
      Provider<SetUpRuntimeUseCase> setUpRuntimeUseCaseProvider) {
    this.ktorClientProvider = ktorClientProvider;
    this.setUpRuntimeUseCaseProvider = setUpRuntimeUseCaseProvider;
  }

  @Override
  public void injectMembers(RootlessStoreApp instance) {
    // The HTTP client is resolved first and the runtime setup use case second, and each provider
    // is queried once per injectMembers call.
    injectKtorClient(instance, ktorClientProvider.get());
    injectSetUpRuntimeUseCase(instance, setUpRuntimeUseCaseProvider.get());
  }

  public static MembersInjector<RootlessStoreApp> create(
      Provider<HttpClient> ktorClientProvider,
      Provider<SetUpRuntimeUseCase> setUpRuntimeUseCaseProvider) {
    return new RootlessStoreApp_MembersInjector(ktorClientProvider, setUpRuntimeUseCaseProvider);
  }

  public static void injectKtorClient(RootlessStoreApp instance, HttpClient ktorClient) {
    instance.ktorClient = ktorClient;
  }

  public static void injectSetUpRuntimeUseCase(RootlessStoreApp instance,
      SetUpRuntimeUseCase setUpRuntimeUseCase) {
    instance.setUpRuntimeUseCase = setUpRuntimeUseCase;
  }
}
