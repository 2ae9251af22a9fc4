/*
 * Supplies RunCommandUseCase objects to Dagger from a provider of the shell execution repository,
 * building a new use case on each get call.
 */
package com.raltenex.rootless_store.domain.shell.usecase;

import com.raltenex.rootless_store.data.shell.repository.ExecuteShellRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RunCommandUseCase_Factory implements Factory<RunCommandUseCase> {
  private final Provider<ExecuteShellRepositoryImpl> executeShellRepositoryImplProvider;

  /**
   * Private, so callers reach this constructor only through create.
   */
  private RunCommandUseCase_Factory(
      Provider<ExecuteShellRepositoryImpl> executeShellRepositoryImplProvider) {
    this.executeShellRepositoryImplProvider = executeShellRepositoryImplProvider;
  }

  @Override
  public RunCommandUseCase get() {
    // The provider is read again on every get, and its result goes straight to the use case
    // constructor through newInstance.
    return newInstance(executeShellRepositoryImplProvider.get());
  }

  public static RunCommandUseCase_Factory create(
      Provider<ExecuteShellRepositoryImpl> executeShellRepositoryImplProvider) {
    return new RunCommandUseCase_Factory(executeShellRepositoryImplProvider);
  }

  public static RunCommandUseCase newInstance(ExecuteShellRepositoryImpl executeShellRepository) {
    return new RunCommandUseCase(executeShellRepository);
  }
}
