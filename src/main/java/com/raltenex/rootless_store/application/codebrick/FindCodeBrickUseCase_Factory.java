/*
 * Supplies FindCodeBrickUseCase to dependency injection. It holds one repository provider, and
 * each get call resolves it and returns a newly constructed use case through newInstance.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.repository.CodeBrickRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindCodeBrickUseCase_Factory implements Factory<FindCodeBrickUseCase> {
  /**
   * Final and set once in the constructor, so the factory never switches its source of
   * repositories.
   */
  private final Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider;

  private FindCodeBrickUseCase_Factory(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    this.codeBrickRepositoryImplProvider = codeBrickRepositoryImplProvider;
  }

  @Override
  public FindCodeBrickUseCase get() {
    return newInstance(codeBrickRepositoryImplProvider.get());
  }

  /**
   * Entry point for wiring code. The returned factory does no work until get is called.
   */
  public static FindCodeBrickUseCase_Factory create(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    return new FindCodeBrickUseCase_Factory(codeBrickRepositoryImplProvider);
  }

  public static FindCodeBrickUseCase newInstance(CodeBrickRepositoryImpl codeBrickRepositoryImpl) {
    return new FindCodeBrickUseCase(codeBrickRepositoryImpl);
  }
}
