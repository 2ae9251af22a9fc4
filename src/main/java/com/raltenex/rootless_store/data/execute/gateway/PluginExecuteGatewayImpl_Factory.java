/*
 * Builds PluginExecuteGatewayImpl from a ShizukuAdbRepositoryImpl, an EnvironmentRepositoryImpl
 * and a ProcessMonitor. create() captures one provider for each, and get() resolves all three
 * before calling the constructor through newInstance, so a new gateway is made on each call.
 */
package com.raltenex.rootless_store.data.execute.gateway;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.monitor.ProcessMonitor;
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PluginExecuteGatewayImpl_Factory implements Factory<PluginExecuteGatewayImpl> {
  private final Provider<ShizukuAdbRepositoryImpl> shizukuAdbRepositoryImplProvider;

  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private final Provider<ProcessMonitor> processMonitorProvider;

  private PluginExecuteGatewayImpl_Factory(
      Provider<ShizukuAdbRepositoryImpl> shizukuAdbRepositoryImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<ProcessMonitor> processMonitorProvider) {
    this.shizukuAdbRepositoryImplProvider = shizukuAdbRepositoryImplProvider;
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
    this.processMonitorProvider = processMonitorProvider;
  }

  @Override
  public PluginExecuteGatewayImpl get() {
    // Resolution order is Shizuku repository, then environment repository, then process monitor; a
    // provider that throws stops the build before the later providers are touched.
    return newInstance(shizukuAdbRepositoryImplProvider.get(), environmentRepositoryImplProvider.get(), processMonitorProvider.get());
  }

  public static PluginExecuteGatewayImpl_Factory create(
      Provider<ShizukuAdbRepositoryImpl> shizukuAdbRepositoryImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider,
      Provider<ProcessMonitor> processMonitorProvider) {
    return new PluginExecuteGatewayImpl_Factory(shizukuAdbRepositoryImplProvider, environmentRepositoryImplProvider, processMonitorProvider);
  }

  /**
   * Takes already built dependencies for callers that wire the gateway by hand; the argument order
   * matches both the constructor and the provider reads in get().
   */
  public static PluginExecuteGatewayImpl newInstance(
      ShizukuAdbRepositoryImpl shizukuAdbRepositoryImpl,
      EnvironmentRepositoryImpl environmentRepositoryImpl, ProcessMonitor processMonitor) {
    return new PluginExecuteGatewayImpl(shizukuAdbRepositoryImpl, environmentRepositoryImpl, processMonitor);
  }
}
