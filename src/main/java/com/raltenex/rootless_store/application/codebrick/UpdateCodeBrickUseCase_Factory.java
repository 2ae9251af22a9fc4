/*
 * Supplies UpdateCodeBrickUseCase instances to Dagger: create stores a provider of
 * CodeBrickRepositoryImpl, and each get call draws one repository from it and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.repository.CodeBrickRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateCodeBrickUseCase_Factory implements Factory<UpdateCodeBrickUseCase> {
  private final Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider;

  private UpdateCodeBrickUseCase_Factory(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    this.codeBrickRepositoryImplProvider = codeBrickRepositoryImplProvider;
  }

  @Override
  public UpdateCodeBrickUseCase get() {
    // Nothing is cached here, so every get call asks the provider again and builds a fresh use
    // case; whether the repository is shared depends on that provider.
    return newInstance(codeBrickRepositoryImplProvider.get());
  }

  public static UpdateCodeBrickUseCase_Factory create(
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    return new UpdateCodeBrickUseCase_Factory(codeBrickRepositoryImplProvider);
  }

  public static UpdateCodeBrickUseCase newInstance(
      CodeBrickRepositoryImpl codeBrickRepositoryImpl) {
    return new UpdateCodeBrickUseCase(codeBrickRepositoryImpl);
  }
}
