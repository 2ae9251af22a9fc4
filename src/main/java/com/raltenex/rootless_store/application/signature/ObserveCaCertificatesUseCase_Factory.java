/*
 * Provides ObserveCaCertificatesUseCase instances, each built around a CaCertificateRepositoryImpl
 * that the stored Provider returns when get() runs.
 */
package com.raltenex.rootless_store.application.signature;

import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveCaCertificatesUseCase_Factory implements Factory<ObserveCaCertificatesUseCase> {
  private final Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider;

  private ObserveCaCertificatesUseCase_Factory(
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    // Storing the provider rather than its value keeps the repository lookup out of construction
    // and inside get().
    this.caCertificateRepositoryImplProvider = caCertificateRepositoryImplProvider;
  }

  @Override
  public ObserveCaCertificatesUseCase get() {
    // Returns a distinct use case per call; whether they share a repository is decided by the
    // provider, not by this factory.
    return newInstance(caCertificateRepositoryImplProvider.get());
  }

  public static ObserveCaCertificatesUseCase_Factory create(
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    return new ObserveCaCertificatesUseCase_Factory(caCertificateRepositoryImplProvider);
  }

  public static ObserveCaCertificatesUseCase newInstance(
      CaCertificateRepositoryImpl caCertificateRepository) {
    return new ObserveCaCertificatesUseCase(caCertificateRepository);
  }
}
