/*
 * Creates FindCodeBrickByTileIndexUseCase objects on request. The factory keeps one repository
 * provider; get resolves it and forwards the repository to newInstance, which invokes the use case
 * constructor.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.repository.CodeBrickRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindCodeBrickByTileIndexUseCase_Factory implements Factory<FindCodeBrickByTileIndexUseCase> {
  private final Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider;

  /**
   * Private, so instances are made only through create.
   */
  private FindCodeBrickByTileIndexUseCase_Factory(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    this.codeBrickRepositoryImplProvider = codeBrickRepositoryImplProvider;
  }

  @Override
  public FindCodeBrickByTileIndexUseCase get() {
    // The repository is requested anew on every call rather than cached in the factory.
    return newInstance(codeBrickRepositoryImplProvider.get());
  }

  public static FindCodeBrickByTileIndexUseCase_Factory create(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    return new FindCodeBrickByTileIndexUseCase_Factory(codeBrickRepositoryImplProvider);
  }

  /**
   * Static, so other code can construct the use case from a repository it already has, without a
   * provider.
   */
  public static FindCodeBrickByTileIndexUseCase newInstance(
      CodeBrickRepositoryImpl codeBrickRepositoryImpl) {
    return new FindCodeBrickByTileIndexUseCase(codeBrickRepositoryImpl);
  }
}
