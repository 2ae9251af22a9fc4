/*
 * Builds RecoverPluginRuntimeStateUseCase objects from three dependency providers: the plugin
 * status repository, the execution gateway and the execution repository. create stores the
 * providers once. Each get call then resolves all three and passes them to newInstance, which
 * calls the use case constructor directly, so every call yields a new use case.
 */
package com.raltenex.rootless_store.application.runtime;

import com.raltenex.rootless_store.data.execution.gateway.PluginExecutionGatewayImpl;
import com.raltenex.rootless_store.data.execution.repository.PluginExecutionRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RecoverPluginRuntimeStateUseCase_Factory implements Factory<RecoverPluginRuntimeStateUseCase> {
  // The factory does not cache what this provider returns and asks it again on every get call.
  // Whether the repositories are shared between use cases therefore depends on how the provider
  // itself is scoped.
  private final Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider;

  private final Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider;

  private final Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider;

  // Private, so the only way to obtain a factory is create. The providers are stored exactly as
  // passed, with no null check; a null provider only fails later, when get is called.
  private RecoverPluginRuntimeStateUseCase_Factory(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider) {
    this.pluginStatusRepositoryImplProvider = pluginStatusRepositoryImplProvider;
    this.pluginExecutionGatewayImplProvider = pluginExecutionGatewayImplProvider;
    this.pluginExecutionRepositoryImplProvider = pluginExecutionRepositoryImplProvider;
  }

  @Override
  public RecoverPluginRuntimeStateUseCase get() {
    // Java evaluates arguments left to right, so the status repository is resolved first, then the
    // gateway, then the execution repository. If one of them throws, the later providers are never
    // asked.
    return newInstance(pluginStatusRepositoryImplProvider.get(), pluginExecutionGatewayImplProvider.get(), pluginExecutionRepositoryImplProvider.get());
  }

  public static RecoverPluginRuntimeStateUseCase_Factory create(
      Provider<PluginStatusRepositoryImpl> pluginStatusRepositoryImplProvider,
      Provider<PluginExecutionGatewayImpl> pluginExecutionGatewayImplProvider,
      Provider<PluginExecutionRepositoryImpl> pluginExecutionRepositoryImplProvider) {
    return new RecoverPluginRuntimeStateUseCase_Factory(pluginStatusRepositoryImplProvider, pluginExecutionGatewayImplProvider, pluginExecutionRepositoryImplProvider);
  }

  // Lets code that already holds the three dependencies build the use case without any providers.
  // The argument order follows the use case constructor.
  public static RecoverPluginRuntimeStateUseCase newInstance(
      PluginStatusRepositoryImpl pluginStatusRepository,
      PluginExecutionGatewayImpl pluginExecutionGateway,
      PluginExecutionRepositoryImpl pluginExecutionRepository) {
    return new RecoverPluginRuntimeStateUseCase(pluginStatusRepository, pluginExecutionGateway, pluginExecutionRepository);
  }
}
