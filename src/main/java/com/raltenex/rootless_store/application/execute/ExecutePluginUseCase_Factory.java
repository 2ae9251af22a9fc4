/*
 * Builds ExecutePluginUseCase, which receives both the Shizuku and the app shell execution use
 * cases along with a plugin repository and a Shizuku permission gateway. create stores the four
 * providers, and get resolves each one and passes the results to newInstance. The two use case
 * providers can be the factories for those use cases in this package, since each of those is a
 * Provider of its type.
 */
package com.raltenex.rootless_store.application.execute;

import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuPermissionGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExecutePluginUseCase_Factory implements Factory<ExecutePluginUseCase> {
  /**
   * Resolved first in get, so the Shizuku use case and its own dependencies are built before
   * anything else for a given call.
   */
  private final Provider<ExecutePluginByShizukuUseCase> executePluginByShizukuUseCaseProvider;

  private final Provider<ExecutePluginByAppShellUseCase> executePluginByAppShellUseCaseProvider;

  private final Provider<PluginRepositoryImpl> pluginRepositoryImplProvider;

  private final Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider;

  private ExecutePluginUseCase_Factory(
      Provider<ExecutePluginByShizukuUseCase> executePluginByShizukuUseCaseProvider,
      Provider<ExecutePluginByAppShellUseCase> executePluginByAppShellUseCaseProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider) {
    this.executePluginByShizukuUseCaseProvider = executePluginByShizukuUseCaseProvider;
    this.executePluginByAppShellUseCaseProvider = executePluginByAppShellUseCaseProvider;
    this.pluginRepositoryImplProvider = pluginRepositoryImplProvider;
    this.shizukuPermissionGatewayImplProvider = shizukuPermissionGatewayImplProvider;
  }

  @Override
  public ExecutePluginUseCase get() {
    // A single get here also triggers get on both nested use case providers and, through them, on
    // all of their dependencies. A fresh ExecutePluginUseCase is returned each time.
    return newInstance(executePluginByShizukuUseCaseProvider.get(), executePluginByAppShellUseCaseProvider.get(), pluginRepositoryImplProvider.get(), shizukuPermissionGatewayImplProvider.get());
  }

  public static ExecutePluginUseCase_Factory create(
      Provider<ExecutePluginByShizukuUseCase> executePluginByShizukuUseCaseProvider,
      Provider<ExecutePluginByAppShellUseCase> executePluginByAppShellUseCaseProvider,
      Provider<PluginRepositoryImpl> pluginRepositoryImplProvider,
      Provider<ShizukuPermissionGatewayImpl> shizukuPermissionGatewayImplProvider) {
    return new ExecutePluginUseCase_Factory(executePluginByShizukuUseCaseProvider, executePluginByAppShellUseCaseProvider, pluginRepositoryImplProvider, shizukuPermissionGatewayImplProvider);
  }

  /**
   * Builds the use case from ready-made parts without touching any provider; the parameter order
   * mirrors the constructor.
   */
  public static ExecutePluginUseCase newInstance(ExecutePluginByShizukuUseCase executePluginByShizukuUseCase,
      ExecutePluginByAppShellUseCase executePluginByAppShellUseCase, PluginRepositoryImpl pluginRepositoryImpl,
      ShizukuPermissionGatewayImpl shizukuPermissionGatewayImpl) {
    return new ExecutePluginUseCase(executePluginByShizukuUseCase, executePluginByAppShellUseCase, pluginRepositoryImpl, shizukuPermissionGatewayImpl);
  }
}
