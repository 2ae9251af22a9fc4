/*
 * Produces FindNotificationPreferenceUseCase objects from a held provider of
 * NotificationPreferenceRepositoryImpl. create wraps the provider, and get resolves it and passes
 * the result to newInstance.
 */
package com.raltenex.rootless_store.application.notification;

import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindNotificationPreferenceUseCase_Factory implements Factory<FindNotificationPreferenceUseCase> {
  private final Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider;

  private FindNotificationPreferenceUseCase_Factory(
      Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider) {
    this.notificationPreferenceRepositoryImplProvider = notificationPreferenceRepositoryImplProvider;
  }

  @Override
  public FindNotificationPreferenceUseCase get() {
    return newInstance(notificationPreferenceRepositoryImplProvider.get());
  }

  public static FindNotificationPreferenceUseCase_Factory create(
      Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider) {
    return new FindNotificationPreferenceUseCase_Factory(notificationPreferenceRepositoryImplProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case directly and skip
   * the provider. get delegates here, so both routes construct the object the same way.
   */
  public static FindNotificationPreferenceUseCase newInstance(
      NotificationPreferenceRepositoryImpl notificationPreferenceRepositoryImpl) {
    return new FindNotificationPreferenceUseCase(notificationPreferenceRepositoryImpl);
  }
}
