/*
 * Supplies ResolveEnvironmentShareUriUseCase instances to Dagger: create keeps a provider of
 * AndroidFileSystemCapabilityGatewayImpl, and each get call draws a gateway and hands it to
 * newInstance.
 */
package com.raltenex.rootless_store.application.environment;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResolveEnvironmentShareUriUseCase_Factory implements Factory<ResolveEnvironmentShareUriUseCase> {
  // The only dependency; unlike the other environment factories, no repository is involved.
  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private ResolveEnvironmentShareUriUseCase_Factory(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
  }

  @Override
  public ResolveEnvironmentShareUriUseCase get() {
    // Every call builds a fresh use case around whatever gateway the provider returns at that
    // moment.
    return newInstance(androidFileSystemCapabilityGatewayImplProvider.get());
  }

  public static ResolveEnvironmentShareUriUseCase_Factory create(
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    return new ResolveEnvironmentShareUriUseCase_Factory(androidFileSystemCapabilityGatewayImplProvider);
  }

  // Direct construction path that get also uses, so only this method, get and create must change
  // if the constructor's parameters change.
  public static ResolveEnvironmentShareUriUseCase newInstance(
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl) {
    return new ResolveEnvironmentShareUriUseCase(androidFileSystemCapabilityGatewayImpl);
  }
}
