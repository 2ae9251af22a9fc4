/*
 * Produces SetShellDirectoryJumpEnabledUseCase instances from a ShellPreferencesRepositoryImpl
 * supplied by a Provider, following a create, get, newInstance path.
 */
package com.raltenex.rootless_store.application.shell;

import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetShellDirectoryJumpEnabledUseCase_Factory implements Factory<SetShellDirectoryJumpEnabledUseCase> {
  private final Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider;

  private SetShellDirectoryJumpEnabledUseCase_Factory(
      Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider) {
    this.shellPreferencesRepositoryImplProvider = shellPreferencesRepositoryImplProvider;
  }

  @Override
  public SetShellDirectoryJumpEnabledUseCase get() {
    // A new use case per call; two calls may still share one repository if the provider returns
    // the same object.
    return newInstance(shellPreferencesRepositoryImplProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; the provider is stored as
   * given and not invoked here.
   */
  public static SetShellDirectoryJumpEnabledUseCase_Factory create(
      Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider) {
    return new SetShellDirectoryJumpEnabledUseCase_Factory(shellPreferencesRepositoryImplProvider);
  }

  public static SetShellDirectoryJumpEnabledUseCase newInstance(
      ShellPreferencesRepositoryImpl shellPreferencesRepositoryImpl) {
    return new SetShellDirectoryJumpEnabledUseCase(shellPreferencesRepositoryImpl);
  }
}
