/*
 * Builds PluginExecutionEntity objects for Dagger from four providers: plugin id, execution state,
 * process id and execution context. create stores the providers and reads none of them. get draws
 * one value from each, in that order, and passes them to newInstance, which calls the entity
 * constructor.
 */
package com.raltenex.rootless_store.data.execution.database;

import com.raltenex.rootless_store.domain.plugin.model.PluginState;
import com.raltenex.rootless_store.domain.status.model.ExecutionContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PluginExecutionEntity_Factory implements Factory<PluginExecutionEntity> {
  private final Provider<String> pluginIdProvider;

  private final Provider<PluginState> executionStateProvider;

  private final Provider<Integer> executionPidProvider;

  private final Provider<ExecutionContext> executionContextProvider;

  private PluginExecutionEntity_Factory(Provider<String> pluginIdProvider,
      Provider<PluginState> executionStateProvider, Provider<Integer> executionPidProvider,
      Provider<ExecutionContext> executionContextProvider) {
    this.pluginIdProvider = pluginIdProvider;
    this.executionStateProvider = executionStateProvider;
    this.executionPidProvider = executionPidProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public PluginExecutionEntity get() {
    // The Integer from executionPidProvider is unboxed to the int parameter of newInstance, so a
    // null from that provider throws NullPointerException here, before the entity is built.
    return newInstance(pluginIdProvider.get(), executionStateProvider.get(), executionPidProvider.get(), executionContextProvider.get());
  }

  public static PluginExecutionEntity_Factory create(Provider<String> pluginIdProvider,
      Provider<PluginState> executionStateProvider, Provider<Integer> executionPidProvider,
      Provider<ExecutionContext> executionContextProvider) {
    return new PluginExecutionEntity_Factory(pluginIdProvider, executionStateProvider, executionPidProvider, executionContextProvider);
  }

  /**
   * Lets callers that already hold all four values build the entity directly, with no provider
   * lookup; the argument order matches the order used in get.
   */
  public static PluginExecutionEntity newInstance(String pluginId, PluginState executionState,
      int executionPid, ExecutionContext executionContext) {
    return new PluginExecutionEntity(pluginId, executionState, executionPid, executionContext);
  }
}
