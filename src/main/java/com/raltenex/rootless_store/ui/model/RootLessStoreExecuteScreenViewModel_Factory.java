/*
 * Supplies RootLessStoreExecuteScreenViewModel instances to Dagger by holding one provider per
 * constructor dependency and resolving both only when get() is called. create wraps the providers,
 * get() fetches fresh values from them, and newInstance performs the plain constructor call, which
 * callers can also use directly with ready-made use cases.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.application.plugin.AbortPluginProcessUseCase;
import com.raltenex.rootless_store.domain.execute.usecase.ExecuteOnePluginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootLessStoreExecuteScreenViewModel_Factory implements Factory<RootLessStoreExecuteScreenViewModel> {
  private final Provider<ExecuteOnePluginUseCase> executeOnePluginUseCaseProvider;

  private final Provider<AbortPluginProcessUseCase> abortPluginProcessUseCaseProvider;

  private RootLessStoreExecuteScreenViewModel_Factory(
      Provider<ExecuteOnePluginUseCase> executeOnePluginUseCaseProvider,
      Provider<AbortPluginProcessUseCase> abortPluginProcessUseCaseProvider) {
    this.executeOnePluginUseCaseProvider = executeOnePluginUseCaseProvider;
    this.abortPluginProcessUseCaseProvider = abortPluginProcessUseCaseProvider;
  }

  @Override
  public RootLessStoreExecuteScreenViewModel get() {
    // The execute-plugin use case is fetched before the abort use case, matching the constructor's
    // parameter order; the two types differ, so swapping them would fail to compile rather than
    // miswire the view model.
    return newInstance(executeOnePluginUseCaseProvider.get(), abortPluginProcessUseCaseProvider.get());
  }

  public static RootLessStoreExecuteScreenViewModel_Factory create(
      Provider<ExecuteOnePluginUseCase> executeOnePluginUseCaseProvider,
      Provider<AbortPluginProcessUseCase> abortPluginProcessUseCaseProvider) {
    return new RootLessStoreExecuteScreenViewModel_Factory(executeOnePluginUseCaseProvider, abortPluginProcessUseCaseProvider);
  }

  public static RootLessStoreExecuteScreenViewModel newInstance(
      ExecuteOnePluginUseCase executeOnePluginUseCase,
      AbortPluginProcessUseCase abortPluginProcessUseCase) {
    return new RootLessStoreExecuteScreenViewModel(executeOnePluginUseCase, abortPluginProcessUseCase);
  }
}
