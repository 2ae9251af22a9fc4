/*
 * Supplies EnsureNotificationPreferenceUseCase instances to Dagger. Each one is built around a
 * NotificationPreferenceRepositoryImpl taken from a stored provider when the use case is
 * requested, not when the factory is made.
 */
package com.raltenex.rootless_store.application.notification;

import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnsureNotificationPreferenceUseCase_Factory implements Factory<EnsureNotificationPreferenceUseCase> {
  private final Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider;

  /**
   * Private, so create is the only entry point. The provider is kept as given with no null check,
   * so a null provider fails only when get is called.
   */
  private EnsureNotificationPreferenceUseCase_Factory(
      Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider) {
    this.notificationPreferenceRepositoryImplProvider = notificationPreferenceRepositoryImplProvider;
  }

  @Override
  public EnsureNotificationPreferenceUseCase get() {
    return newInstance(notificationPreferenceRepositoryImplProvider.get());
  }

  public static EnsureNotificationPreferenceUseCase_Factory create(
      Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider) {
    return new EnsureNotificationPreferenceUseCase_Factory(notificationPreferenceRepositoryImplProvider);
  }

  public static EnsureNotificationPreferenceUseCase newInstance(
      NotificationPreferenceRepositoryImpl notificationPreferenceRepositoryImpl) {
    return new EnsureNotificationPreferenceUseCase(notificationPreferenceRepositoryImpl);
  }
}
