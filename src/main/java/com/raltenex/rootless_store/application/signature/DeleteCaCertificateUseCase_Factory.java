/*
 * Creates DeleteCaCertificateUseCase objects by fetching a CaCertificateRepositoryImpl from a
 * Provider on each get() and passing it to the use case constructor through newInstance.
 */
package com.raltenex.rootless_store.application.signature;

import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteCaCertificateUseCase_Factory implements Factory<DeleteCaCertificateUseCase> {
  /**
   * Only field; set once in the private constructor reached through create().
   */
  private final Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider;

  private DeleteCaCertificateUseCase_Factory(
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    this.caCertificateRepositoryImplProvider = caCertificateRepositoryImplProvider;
  }

  @Override
  public DeleteCaCertificateUseCase get() {
    return newInstance(caCertificateRepositoryImplProvider.get());
  }

  public static DeleteCaCertificateUseCase_Factory create(
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    return new DeleteCaCertificateUseCase_Factory(caCertificateRepositoryImplProvider);
  }

  /**
   * Callable without a factory when a repository is already at hand; get() relies on it too, so
   * construction stays in one place.
   */
  public static DeleteCaCertificateUseCase newInstance(
      CaCertificateRepositoryImpl caCertificateRepository) {
    return new DeleteCaCertificateUseCase(caCertificateRepository);
  }
}
