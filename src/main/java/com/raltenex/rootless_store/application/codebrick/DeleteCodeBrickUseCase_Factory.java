/*
 * Supplies DeleteCodeBrickUseCase to Dagger by holding one repository provider. Each get call asks
 * that provider for a repository and builds a new use case from it through newInstance.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.repository.CodeBrickRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteCodeBrickUseCase_Factory implements Factory<DeleteCodeBrickUseCase> {
  private final Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider;

  private DeleteCodeBrickUseCase_Factory(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    // The provider is stored without a null check, so a null provider fails only when get later
    // calls it.
    this.codeBrickRepositoryImplProvider = codeBrickRepositoryImplProvider;
  }

  @Override
  public DeleteCodeBrickUseCase get() {
    return newInstance(codeBrickRepositoryImplProvider.get());
  }

  public static DeleteCodeBrickUseCase_Factory create(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    return new DeleteCodeBrickUseCase_Factory(codeBrickRepositoryImplProvider);
  }

  public static DeleteCodeBrickUseCase newInstance(CodeBrickRepositoryImpl codeBrickRepositoryImpl) {
    // Used both by get and by any caller that constructs the use case by hand.
    return new DeleteCodeBrickUseCase(codeBrickRepositoryImpl);
  }
}
