/*
 * Creates ObserveShellContextPreferencesUseCase objects: create() stores a Provider of
 * ShellPreferencesRepositoryImpl, and each get() pulls a repository from it and constructs the use
 * case via newInstance.
 */
package com.raltenex.rootless_store.application.shell;

import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveShellContextPreferencesUseCase_Factory implements Factory<ObserveShellContextPreferencesUseCase> {
  /**
   * Final and set once in the constructor; it is the factory's only state, so one factory can
   * serve any number of get() calls.
   */
  private final Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider;

  private ObserveShellContextPreferencesUseCase_Factory(
      Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider) {
    this.shellPreferencesRepositoryImplProvider = shellPreferencesRepositoryImplProvider;
  }

  @Override
  public ObserveShellContextPreferencesUseCase get() {
    return newInstance(shellPreferencesRepositoryImplProvider.get());
  }

  public static ObserveShellContextPreferencesUseCase_Factory create(
      Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider) {
    return new ObserveShellContextPreferencesUseCase_Factory(shellPreferencesRepositoryImplProvider);
  }

  /**
   * Takes the concrete repository type, so the use case constructor it calls must accept a
   * ShellPreferencesRepositoryImpl.
   */
  public static ObserveShellContextPreferencesUseCase newInstance(
      ShellPreferencesRepositoryImpl shellPreferencesRepositoryImpl) {
    return new ObserveShellContextPreferencesUseCase(shellPreferencesRepositoryImpl);
  }
}
