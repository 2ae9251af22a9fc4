/*
 * Supplies ObservePluginExecutionErrorUseCase instances built on a PluginProcessMonitor. create
 * stores the monitor provider, and each get call fetches a monitor from it and passes it to
 * newInstance. Whether every use case shares one monitor depends on the provider passed to create.
 */
package com.raltenex.rootless_store.application.execute;

import com.raltenex.rootless_store.data.monitor.PluginProcessMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservePluginExecutionErrorUseCase_Factory implements Factory<ObservePluginExecutionErrorUseCase> {
  private final Provider<PluginProcessMonitor> pluginProcessMonitorProvider;

  private ObservePluginExecutionErrorUseCase_Factory(
      Provider<PluginProcessMonitor> pluginProcessMonitorProvider) {
    this.pluginProcessMonitorProvider = pluginProcessMonitorProvider;
  }

  @Override
  public ObservePluginExecutionErrorUseCase get() {
    return newInstance(pluginProcessMonitorProvider.get());
  }

  public static ObservePluginExecutionErrorUseCase_Factory create(
      Provider<PluginProcessMonitor> pluginProcessMonitorProvider) {
    return new ObservePluginExecutionErrorUseCase_Factory(pluginProcessMonitorProvider);
  }

  /**
   * Direct construction path for callers that already hold a monitor.
   */
  public static ObservePluginExecutionErrorUseCase newInstance(
      PluginProcessMonitor pluginProcessMonitor) {
    return new ObservePluginExecutionErrorUseCase(pluginProcessMonitor);
  }
}
