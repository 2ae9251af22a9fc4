/*
 * Builds UpdateCaCertificateEnabledUseCase objects: create() wraps a Provider of
 * CaCertificateRepositoryImpl, and each get() resolves it and hands the repository to newInstance
 * for construction.
 */
package com.raltenex.rootless_store.application.signature;

import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateCaCertificateEnabledUseCase_Factory implements Factory<UpdateCaCertificateEnabledUseCase> {
  /**
   * Holds the same repository type as the delete and observe certificate use case factories, so
   * those use cases act on one repository when their providers yield the same instance.
   */
  private final Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider;

  private UpdateCaCertificateEnabledUseCase_Factory(
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    this.caCertificateRepositoryImplProvider = caCertificateRepositoryImplProvider;
  }

  @Override
  public UpdateCaCertificateEnabledUseCase get() {
    // One provider lookup and one constructor call per invocation.
    return newInstance(caCertificateRepositoryImplProvider.get());
  }

  public static UpdateCaCertificateEnabledUseCase_Factory create(
      Provider<CaCertificateRepositoryImpl> caCertificateRepositoryImplProvider) {
    return new UpdateCaCertificateEnabledUseCase_Factory(caCertificateRepositoryImplProvider);
  }

  public static UpdateCaCertificateEnabledUseCase newInstance(
      CaCertificateRepositoryImpl caCertificateRepository) {
    return new UpdateCaCertificateEnabledUseCase(caCertificateRepository);
  }
}
