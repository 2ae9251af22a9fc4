/*
 * Builds PluginExecutionGatewayImpl objects for Dagger from providers of the Shizuku user service
 * gateway, the environment repository and the plugin process monitor. create stores the three
 * providers. Each get fetches one value from each provider and passes them to newInstance, which
 * calls the gateway constructor in the same order. Nothing is fetched before get runs, so these
 * dependencies only need to be resolvable at that point.
 */
package com.raltenex.rootless_store.data.execution.gateway;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.monitor.PluginProcessMonitor;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PluginExecutionGatewayImpl_Factory implements Factory<PluginExecutionGatewayImpl> {
  private final Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider;

  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private final Provider<PluginProcessMonitor> pluginProcessMonitorProvider;

  /**
   * The constructor is private, so instances can be created only through create.
   */
  private PluginExecutionGatewayImpl_Factory(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<PluginProcessMonitor> pluginProcessMonitorProvider) {
    this.shizukuUserServiceGatewayImplProvider = shizukuUserServiceGatewayImplProvider;
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.pluginProcessMonitorProvider = pluginProcessMonitorProvider;
  }

  @Override
  public PluginExecutionGatewayImpl get() {
    // The providers are queried in declaration order: Shizuku gateway, then environment
    // repository, then process monitor. If one of them throws, the later providers are not called
    // and no gateway is built.
    return newInstance(shizukuUserServiceGatewayImplProvider.get(), environmentRepositoryImplProvider.get(), pluginProcessMonitorProvider.get());
  }

  public static PluginExecutionGatewayImpl_Factory create(
      Provider<ShizukuUserServiceGatewayImpl> shizukuUserServiceGatewayImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<PluginProcessMonitor> pluginProcessMonitorProvider) {
    return new PluginExecutionGatewayImpl_Factory(shizukuUserServiceGatewayImplProvider, environmentRepositoryImplProvider, pluginProcessMonitorProvider);
  }

  /**
   * The direct entry point for callers that already hold all three dependencies and want to skip
   * the provider lookups.
   */
  public static PluginExecutionGatewayImpl newInstance(
      ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl,
      EnvironmentRepositoryImpl environmentRepositoryImpl,
      PluginProcessMonitor pluginProcessMonitor) {
    return new PluginExecutionGatewayImpl(shizukuUserServiceGatewayImpl, environmentRepositoryImpl, pluginProcessMonitor);
  }
}
