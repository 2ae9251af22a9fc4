/*
 * Builds a CertificateScreenViewModel by passing four certificate use cases to its constructor.
 * The factory keeps one provider per use case. It can only be obtained through create(), because
 * the constructor is private. The providers are resolved only when get() is called, so each get()
 * yields a new view model with newly requested dependencies. newInstance() is the plain
 * constructor call that get() delegates to. Code that already holds the four use cases can call it
 * directly.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.application.signature.AddCaCertificateUseCase;
import com.raltenex.rootless_store.application.signature.DeleteCaCertificateUseCase;
import com.raltenex.rootless_store.application.signature.ObserveCaCertificatesUseCase;
import com.raltenex.rootless_store.application.signature.UpdateCaCertificateEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CertificateScreenViewModel_Factory implements Factory<CertificateScreenViewModel> {
  /**
   * The providers are kept unresolved, so building the factory does not build any use case.
   */
  private final Provider<AddCaCertificateUseCase> addCaCertificateUseCaseProvider;

  private final Provider<DeleteCaCertificateUseCase> deleteCaCertificateUseCaseProvider;

  private final Provider<UpdateCaCertificateEnabledUseCase> updateCaCertificateEnabledUseCaseProvider;

  private final Provider<ObserveCaCertificatesUseCase> observeCaCertificatesUseCaseProvider;

  private CertificateScreenViewModel_Factory(
      Provider<AddCaCertificateUseCase> addCaCertificateUseCaseProvider,
      Provider<DeleteCaCertificateUseCase> deleteCaCertificateUseCaseProvider,
      Provider<UpdateCaCertificateEnabledUseCase> updateCaCertificateEnabledUseCaseProvider,
      Provider<ObserveCaCertificatesUseCase> observeCaCertificatesUseCaseProvider) {
    this.addCaCertificateUseCaseProvider = addCaCertificateUseCaseProvider;
    this.deleteCaCertificateUseCaseProvider = deleteCaCertificateUseCaseProvider;
    this.updateCaCertificateEnabledUseCaseProvider = updateCaCertificateEnabledUseCaseProvider;
    this.observeCaCertificatesUseCaseProvider = observeCaCertificatesUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in this order: add, delete,
   * update-enabled, observe. If one throws, the later ones are never called and no view model is
   * made. All four types differ, so passing them in the wrong order would not compile.
   */
  @Override
  public CertificateScreenViewModel get() {
    return newInstance(addCaCertificateUseCaseProvider.get(), deleteCaCertificateUseCaseProvider.get(), updateCaCertificateEnabledUseCaseProvider.get(), observeCaCertificatesUseCaseProvider.get());
  }

  /**
   * Stands in for the private constructor and passes the four providers through in the same order.
   */
  public static CertificateScreenViewModel_Factory create(
      Provider<AddCaCertificateUseCase> addCaCertificateUseCaseProvider,
      Provider<DeleteCaCertificateUseCase> deleteCaCertificateUseCaseProvider,
      Provider<UpdateCaCertificateEnabledUseCase> updateCaCertificateEnabledUseCaseProvider,
      Provider<ObserveCaCertificatesUseCase> observeCaCertificatesUseCaseProvider) {
    return new CertificateScreenViewModel_Factory(addCaCertificateUseCaseProvider, deleteCaCertificateUseCaseProvider, updateCaCertificateEnabledUseCaseProvider, observeCaCertificatesUseCaseProvider);
  }

  /**
   * Makes no provider lookup and no null check. The arguments go to the constructor exactly as
   * given.
   */
  public static CertificateScreenViewModel newInstance(AddCaCertificateUseCase addCaCertificateUseCase,
      DeleteCaCertificateUseCase deleteCaCertificateUseCase,
      UpdateCaCertificateEnabledUseCase updateCaCertificateEnabledUseCase,
      ObserveCaCertificatesUseCase observeCaCertificatesUseCase) {
    return new CertificateScreenViewModel(addCaCertificateUseCase, deleteCaCertificateUseCase, updateCaCertificateEnabledUseCase, observeCaCertificatesUseCase);
  }
}
