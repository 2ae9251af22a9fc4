/*
 * Builds the shell-screen view model from six use cases, each reached through its own provider. A
 * caller first gets a factory from create, passing the six providers. Each later get call resolves
 * every provider at that moment and hands the results, in constructor order, to newInstance, which
 * calls the view model constructor directly. The providers are the factory's only state and never
 * change after construction, so one factory can serve any number of get calls.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.application.shell.RunCommandUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.GetRootShellStatusUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.GetShellContextPreferencesUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.SetShellEnableRunAsUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.SetShellJumpToDirectoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so the container can ask for a view model without knowing its constructor.
 * The class is final and its constructor private, so instances come only from create.
 */
public final class RootLessStoreShellScreenViewModel_Factory implements Factory<RootLessStoreShellScreenViewModel> {
  private final Provider<RunCommandUseCase> runCommandUseCaseProvider;

  private final Provider<GetRootShellStatusUseCase> getRootShellStatusUseCaseProvider;

  private final Provider<GetADBShellStatusUseCase> getADBShellStatusUseCaseProvider;

  private final Provider<GetShellContextPreferencesUseCase> getShellContextPreferencesUseCaseProvider;

  private final Provider<SetShellEnableRunAsUseCase> setShellEnableRunAsUseCaseProvider;

  private final Provider<SetShellJumpToDirectoryUseCase> setShellJumpToDirectoryUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is built until get runs.
   */
  private RootLessStoreShellScreenViewModel_Factory(
      Provider<RunCommandUseCase> runCommandUseCaseProvider,
      Provider<GetRootShellStatusUseCase> getRootShellStatusUseCaseProvider,
      Provider<GetADBShellStatusUseCase> getADBShellStatusUseCaseProvider,
      Provider<GetShellContextPreferencesUseCase> getShellContextPreferencesUseCaseProvider,
      Provider<SetShellEnableRunAsUseCase> setShellEnableRunAsUseCaseProvider,
      Provider<SetShellJumpToDirectoryUseCase> setShellJumpToDirectoryUseCaseProvider) {
    this.runCommandUseCaseProvider = runCommandUseCaseProvider;
    this.getRootShellStatusUseCaseProvider = getRootShellStatusUseCaseProvider;
    this.getADBShellStatusUseCaseProvider = getADBShellStatusUseCaseProvider;
    this.getShellContextPreferencesUseCaseProvider = getShellContextPreferencesUseCaseProvider;
    this.setShellEnableRunAsUseCaseProvider = setShellEnableRunAsUseCaseProvider;
    this.setShellJumpToDirectoryUseCaseProvider = setShellJumpToDirectoryUseCaseProvider;
  }

  @Override
  public RootLessStoreShellScreenViewModel get() {
    // Calls the six providers in argument order on every call and then constructs a new view
    // model, so two get calls always yield two distinct view model objects. Whether the use cases
    // inside them are shared depends on what each provider returns.
    return newInstance(runCommandUseCaseProvider.get(), getRootShellStatusUseCaseProvider.get(), getADBShellStatusUseCaseProvider.get(), getShellContextPreferencesUseCaseProvider.get(), setShellEnableRunAsUseCaseProvider.get(), setShellJumpToDirectoryUseCaseProvider.get());
  }

  public static RootLessStoreShellScreenViewModel_Factory create(
      Provider<RunCommandUseCase> runCommandUseCaseProvider,
      Provider<GetRootShellStatusUseCase> getRootShellStatusUseCaseProvider,
      Provider<GetADBShellStatusUseCase> getADBShellStatusUseCaseProvider,
      Provider<GetShellContextPreferencesUseCase> getShellContextPreferencesUseCaseProvider,
      Provider<SetShellEnableRunAsUseCase> setShellEnableRunAsUseCaseProvider,
      Provider<SetShellJumpToDirectoryUseCase> setShellJumpToDirectoryUseCaseProvider) {
    return new RootLessStoreShellScreenViewModel_Factory(runCommandUseCaseProvider, getRootShellStatusUseCaseProvider, getADBShellStatusUseCaseProvider, getShellContextPreferencesUseCaseProvider, setShellEnableRunAsUseCaseProvider, setShellJumpToDirectoryUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six use cases build the view model without providers.
   * Argument order must match the constructor: the run-command use case comes first and the run-as
   * and jump-to-directory setters come last.
   */
  public static RootLessStoreShellScreenViewModel newInstance(RunCommandUseCase runCommandUseCase,
      GetRootShellStatusUseCase getRootShellStatusUseCase,
      GetADBShellStatusUseCase getADBShellStatusUseCase,
      GetShellContextPreferencesUseCase getShellContextPreferencesUseCase,
      SetShellEnableRunAsUseCase setShellEnableRunAsUseCase,
      SetShellJumpToDirectoryUseCase setShellJumpToDirectoryUseCase) {
    return new RootLessStoreShellScreenViewModel(runCommandUseCase, getRootShellStatusUseCase, getADBShellStatusUseCase, getShellContextPreferencesUseCase, setShellEnableRunAsUseCase, setShellJumpToDirectoryUseCase);
  }
}
