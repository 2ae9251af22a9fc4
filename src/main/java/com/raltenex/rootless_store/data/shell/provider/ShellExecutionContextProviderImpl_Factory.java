/*
 * Assembles ShellExecutionContextProviderImpl objects from two concrete dependencies, a
 * ShellPreferencesRepositoryImpl and an EnvironmentRepositoryImpl. create stores one provider for
 * each, and get resolves them in that order and forwards both to newInstance, which calls the
 * constructor.
 */
package com.raltenex.rootless_store.data.shell.provider;

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShellExecutionContextProviderImpl_Factory implements Factory<ShellExecutionContextProviderImpl> {
  // Typed to the implementation class, so changing which shell preferences class is injected means
  // changing this provider type as well.
  private final Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider;

  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

  private ShellExecutionContextProviderImpl_Factory(
      Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider) {
    this.shellPreferencesRepositoryImplProvider = shellPreferencesRepositoryImplProvider;
    this.environmentRepositoryImplProvider = environmentRepositoryImplProvider;
  }

  @Override
  public ShellExecutionContextProviderImpl get() {
    // Shell preferences are resolved before the environment repository, and both come fresh from
    // their providers on each call, so every call returns a new object.
    return newInstance(shellPreferencesRepositoryImplProvider.get(), environmentRepositoryImplProvider.get());
  }

  public static ShellExecutionContextProviderImpl_Factory create(
      Provider<ShellPreferencesRepositoryImpl> shellPreferencesRepositoryImplProvider,
      Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider) {
    return new ShellExecutionContextProviderImpl_Factory(shellPreferencesRepositoryImplProvider, environmentRepositoryImplProvider);
  }

  // Argument order must match the constructor, and since the two parameter types differ, a swapped
  // order would fail to compile rather than mix them up silently.
  public static ShellExecutionContextProviderImpl newInstance(
      ShellPreferencesRepositoryImpl shellPreferencesRepositoryImpl,
      EnvironmentRepositoryImpl environmentRepositoryImpl) {
    return new ShellExecutionContextProviderImpl(shellPreferencesRepositoryImpl, environmentRepositoryImpl);
  }
}
