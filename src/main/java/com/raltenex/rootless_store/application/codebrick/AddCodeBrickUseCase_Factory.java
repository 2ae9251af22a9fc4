/*
 * Lets Dagger produce AddCodeBrickUseCase instances. create stores the single repository provider.
 * get resolves that provider and passes the repository through newInstance to the constructor.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.repository.CodeBrickRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCodeBrickUseCase_Factory implements Factory<AddCodeBrickUseCase> {
  private final Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider;

  private AddCodeBrickUseCase_Factory(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    this.codeBrickRepositoryImplProvider = codeBrickRepositoryImplProvider;
  }

  @Override
  public AddCodeBrickUseCase get() {
    // The provider is resolved on each call, so every returned use case is a new object.
    return newInstance(codeBrickRepositoryImplProvider.get());
  }

  public static AddCodeBrickUseCase_Factory create(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    return new AddCodeBrickUseCase_Factory(codeBrickRepositoryImplProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static AddCodeBrickUseCase newInstance(CodeBrickRepositoryImpl codeBrickRepositoryImpl) {
    return new AddCodeBrickUseCase(codeBrickRepositoryImpl);
  }
}
