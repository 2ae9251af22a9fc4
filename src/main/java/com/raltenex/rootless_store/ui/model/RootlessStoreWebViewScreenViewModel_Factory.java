/*
 * Builds RootlessStoreWebViewScreenViewModel instances for Dagger. create wraps the two dependency
 * providers. Each get call takes one value from each provider and hands both to newInstance, which
 * calls the view model's constructor. newInstance is static, so code that already holds the two
 * dependencies can build the view model without providers.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.application.webui.ExecuteAppShellUseCase;
import com.raltenex.rootless_store.application.webui.KernelSuJavaScriptBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootlessStoreWebViewScreenViewModel_Factory implements Factory<RootlessStoreWebViewScreenViewModel> {
  private final Provider<ExecuteAppShellUseCase> executeAppShellUseCaseProvider;

  private final Provider<KernelSuJavaScriptBridge> kernelSuJavaScriptBridgeProvider;

  /**
   * The providers are only stored here, not read. They are queried each time get runs, so whether
   * two view models share a dependency depends on how that dependency is bound.
   */
  private RootlessStoreWebViewScreenViewModel_Factory(
      Provider<ExecuteAppShellUseCase> executeAppShellUseCaseProvider,
      Provider<KernelSuJavaScriptBridge> kernelSuJavaScriptBridgeProvider) {
    this.executeAppShellUseCaseProvider = executeAppShellUseCaseProvider;
    this.kernelSuJavaScriptBridgeProvider = kernelSuJavaScriptBridgeProvider;
  }

  @Override
  public RootlessStoreWebViewScreenViewModel get() {
    return newInstance(executeAppShellUseCaseProvider.get(), kernelSuJavaScriptBridgeProvider.get());
  }

  /**
   * The constructor is private, so this is how the factory is obtained.
   */
  public static RootlessStoreWebViewScreenViewModel_Factory create(
      Provider<ExecuteAppShellUseCase> executeAppShellUseCaseProvider,
      Provider<KernelSuJavaScriptBridge> kernelSuJavaScriptBridgeProvider) {
    return new RootlessStoreWebViewScreenViewModel_Factory(executeAppShellUseCaseProvider, kernelSuJavaScriptBridgeProvider);
  }

  public static RootlessStoreWebViewScreenViewModel newInstance(
      ExecuteAppShellUseCase executeAppShellUseCase,
      KernelSuJavaScriptBridge kernelSuJavaScriptBridge) {
    return new RootlessStoreWebViewScreenViewModel(executeAppShellUseCase, kernelSuJavaScriptBridge);
  }
}
