/*
 * Provides ObserveCodeBricksUseCase to Dagger. A single repository provider is stored by create,
 * and each get call resolves it and constructs the use case through newInstance.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.repository.CodeBrickRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveCodeBricksUseCase_Factory implements Factory<ObserveCodeBricksUseCase> {
  /**
   * Consulted on every get call rather than once at construction.
   */
  private final Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider;

  private ObserveCodeBricksUseCase_Factory(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    this.codeBrickRepositoryImplProvider = codeBrickRepositoryImplProvider;
  }

  @Override
  public ObserveCodeBricksUseCase get() {
    // Every call returns a distinct use case object. Sharing of the repository is up to the
    // provider.
    return newInstance(codeBrickRepositoryImplProvider.get());
  }

  public static ObserveCodeBricksUseCase_Factory create(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    return new ObserveCodeBricksUseCase_Factory(codeBrickRepositoryImplProvider);
  }

  /**
   * Lets callers construct the use case directly when they already have a repository.
   */
  public static ObserveCodeBricksUseCase newInstance(CodeBrickRepositoryImpl codeBrickRepositoryImpl) {
    return new ObserveCodeBricksUseCase(codeBrickRepositoryImpl);
  }
}
