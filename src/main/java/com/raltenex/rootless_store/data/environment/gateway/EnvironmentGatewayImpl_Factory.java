/*
 * Assembles EnvironmentGatewayImpl from three dependencies: an Android Context, a
 * DownloadPluginPackage and an AndroidFileSystemCapabilityGatewayImpl. create() stores one
 * provider per dependency, get() pulls a value from each and hands all three to newInstance, which
 * calls the constructor with the same argument order. Every get() builds a new gateway.
 */
package com.raltenex.rootless_store.data.environment.gateway;

import android.content.Context;

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentGatewayImpl_Factory implements Factory<EnvironmentGatewayImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadPluginPackage> downloadPluginPackageProvider;

  private final Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider;

  private EnvironmentGatewayImpl_Factory(Provider<Context> contextProvider,
      Provider<DownloadPluginPackage> downloadPluginPackageProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    this.contextProvider = contextProvider;
    this.downloadPluginPackageProvider = downloadPluginPackageProvider;
    this.androidFileSystemCapabilityGatewayImplProvider = androidFileSystemCapabilityGatewayImplProvider;
  }

  @Override
  public EnvironmentGatewayImpl get() {
    // Providers are read left to right, context first, so any dependency a provider builds on
    // demand is built in that order; the argument order here must match the constructor's.
    return newInstance(contextProvider.get(), downloadPluginPackageProvider.get(), androidFileSystemCapabilityGatewayImplProvider.get());
  }

  public static EnvironmentGatewayImpl_Factory create(Provider<Context> contextProvider,
      Provider<DownloadPluginPackage> downloadPluginPackageProvider,
      Provider<AndroidFileSystemCapabilityGatewayImpl> androidFileSystemCapabilityGatewayImplProvider) {
    return new EnvironmentGatewayImpl_Factory(contextProvider, downloadPluginPackageProvider, androidFileSystemCapabilityGatewayImplProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and want to build the
   * gateway directly, without going through the providers.
   */
  public static EnvironmentGatewayImpl newInstance(Context context,
      DownloadPluginPackage downloadPluginPackage,
      AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl) {
    return new EnvironmentGatewayImpl(context, downloadPluginPackage, androidFileSystemCapabilityGatewayImpl);
  }
}
