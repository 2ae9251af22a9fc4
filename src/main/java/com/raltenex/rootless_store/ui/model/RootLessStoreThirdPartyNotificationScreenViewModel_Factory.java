/*
 * Builds the third-party notification screen view model from two use cases: one adds a
 * notification preference and one gets a notification preference. create stores their providers.
 * get resolves both on each call and passes them to newInstance, which runs the constructor, so
 * each get yields a new view model.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.domain.notification.usecase.AddOneNotificationPreferenceUseCase;
import com.raltenex.rootless_store.domain.notification.usecase.GetOneNotificationPreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Instances come only from create, since the constructor is private.
 */
public final class RootLessStoreThirdPartyNotificationScreenViewModel_Factory implements Factory<RootLessStoreThirdPartyNotificationScreenViewModel> {
  private final Provider<AddOneNotificationPreferenceUseCase> addOneNotificationPreferenceUseCaseProvider;

  private final Provider<GetOneNotificationPreferenceUseCase> getOneNotificationPreferenceUseCaseProvider;

  private RootLessStoreThirdPartyNotificationScreenViewModel_Factory(
      Provider<AddOneNotificationPreferenceUseCase> addOneNotificationPreferenceUseCaseProvider,
      Provider<GetOneNotificationPreferenceUseCase> getOneNotificationPreferenceUseCaseProvider) {
    this.addOneNotificationPreferenceUseCaseProvider = addOneNotificationPreferenceUseCaseProvider;
    this.getOneNotificationPreferenceUseCaseProvider = getOneNotificationPreferenceUseCaseProvider;
  }

  @Override
  public RootLessStoreThirdPartyNotificationScreenViewModel get() {
    // Resolves the add provider before the get provider, matching the constructor's parameter
    // order.
    return newInstance(addOneNotificationPreferenceUseCaseProvider.get(), getOneNotificationPreferenceUseCaseProvider.get());
  }

  public static RootLessStoreThirdPartyNotificationScreenViewModel_Factory create(
      Provider<AddOneNotificationPreferenceUseCase> addOneNotificationPreferenceUseCaseProvider,
      Provider<GetOneNotificationPreferenceUseCase> getOneNotificationPreferenceUseCaseProvider) {
    return new RootLessStoreThirdPartyNotificationScreenViewModel_Factory(addOneNotificationPreferenceUseCaseProvider, getOneNotificationPreferenceUseCaseProvider);
  }

  /**
   * Constructs the view model directly from use cases the caller already holds, without going
   * through providers.
   */
  public static RootLessStoreThirdPartyNotificationScreenViewModel newInstance(
      AddOneNotificationPreferenceUseCase addOneNotificationPreferenceUseCase,
      GetOneNotificationPreferenceUseCase getOneNotificationPreferenceUseCase) {
    return new RootLessStoreThirdPartyNotificationScreenViewModel(addOneNotificationPreferenceUseCase, getOneNotificationPreferenceUseCase);
  }
}
