/*
 * Builds PostBarkNotificationUseCase objects, which need two collaborators: a
 * NotificationGatewayImpl and a NotificationPreferenceRepositoryImpl. Each is held in its own
 * provider, and both are resolved together every time get is called.
 */
package com.raltenex.rootless_store.application.notification;

import com.raltenex.rootless_store.data.notification.gateway.NotificationGatewayImpl;
import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostBarkNotificationUseCase_Factory implements Factory<PostBarkNotificationUseCase> {
  private final Provider<NotificationGatewayImpl> notificationGatewayImplProvider;

  private final Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider;

  private PostBarkNotificationUseCase_Factory(
      Provider<NotificationGatewayImpl> notificationGatewayImplProvider,
      Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider) {
    this.notificationGatewayImplProvider = notificationGatewayImplProvider;
    this.notificationPreferenceRepositoryImplProvider = notificationPreferenceRepositoryImplProvider;
  }

  @Override
  public PostBarkNotificationUseCase get() {
    // Java evaluates arguments left to right, so the gateway provider is asked before the
    // repository provider. The order here must match the newInstance parameter list.
    return newInstance(notificationGatewayImplProvider.get(), notificationPreferenceRepositoryImplProvider.get());
  }

  public static PostBarkNotificationUseCase_Factory create(
      Provider<NotificationGatewayImpl> notificationGatewayImplProvider,
      Provider<NotificationPreferenceRepositoryImpl> notificationPreferenceRepositoryImplProvider) {
    return new PostBarkNotificationUseCase_Factory(notificationGatewayImplProvider, notificationPreferenceRepositoryImplProvider);
  }

  /**
   * Passes both collaborators to the constructor in the same order, so every call makes a new use
   * case object.
   */
  public static PostBarkNotificationUseCase newInstance(NotificationGatewayImpl notificationGatewayImpl,
      NotificationPreferenceRepositoryImpl notificationPreferenceRepositoryImpl) {
    return new PostBarkNotificationUseCase(notificationGatewayImpl, notificationPreferenceRepositoryImpl);
  }
}
