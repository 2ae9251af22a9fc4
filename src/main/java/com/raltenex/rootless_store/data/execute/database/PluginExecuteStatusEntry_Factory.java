/*
 * Creates PluginExecuteStatusEntry records from four injected values: a plugin ID string, a
 * PluginState, a process ID and a HosterOverallStatus. get() reads each provider once and forwards
 * the results to newInstance in that order.
 */
package com.raltenex.rootless_store.data.execute.database;

import com.raltenex.rootless_store.domain.plugin.model.PluginState;
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PluginExecuteStatusEntry_Factory implements Factory<PluginExecuteStatusEntry> {
  private final Provider<String> pluginIDProvider;

  private final Provider<PluginState> executeStatusProvider;

  /**
   * Boxed Integer provider whose value is unboxed into the int parameter of newInstance, so a null
   * from this provider throws a NullPointerException inside get().
   */
  private final Provider<Integer> executePIDProvider;

  private final Provider<HosterOverallStatus> executeContextProvider;

  private PluginExecuteStatusEntry_Factory(Provider<String> pluginIDProvider,
      Provider<PluginState> executeStatusProvider, Provider<Integer> executePIDProvider,
      Provider<HosterOverallStatus> executeContextProvider) {
    this.pluginIDProvider = pluginIDProvider;
    this.executeStatusProvider = executeStatusProvider;
    this.executePIDProvider = executePIDProvider;
    this.executeContextProvider = executeContextProvider;
  }

  @Override
  public PluginExecuteStatusEntry get() {
    // All four providers are read on every call, so each entry takes whatever values the providers
    // hold at that moment.
    return newInstance(pluginIDProvider.get(), executeStatusProvider.get(), executePIDProvider.get(), executeContextProvider.get());
  }

  public static PluginExecuteStatusEntry_Factory create(Provider<String> pluginIDProvider,
      Provider<PluginState> executeStatusProvider, Provider<Integer> executePIDProvider,
      Provider<HosterOverallStatus> executeContextProvider) {
    return new PluginExecuteStatusEntry_Factory(pluginIDProvider, executeStatusProvider, executePIDProvider, executeContextProvider);
  }

  /**
   * executePID is a primitive int here, so direct callers must always supply a concrete process
   * ID.
   */
  public static PluginExecuteStatusEntry newInstance(String pluginID, PluginState executeStatus,
      int executePID, HosterOverallStatus executeContext) {
    return new PluginExecuteStatusEntry(pluginID, executeStatus, executePID, executeContext);
  }
}
