/*
 * Makes PostLocalNotificationUseCase objects that depend only on a NotificationGatewayImpl, which
 * is fetched from a stored provider when get runs.
 */
package com.raltenex.rootless_store.application.notification;

import com.raltenex.rootless_store.data.notification.gateway.NotificationGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostLocalNotificationUseCase_Factory implements Factory<PostLocalNotificationUseCase> {
  private final Provider<NotificationGatewayImpl> notificationGatewayImplProvider;

  private PostLocalNotificationUseCase_Factory(
      Provider<NotificationGatewayImpl> notificationGatewayImplProvider) {
    this.notificationGatewayImplProvider = notificationGatewayImplProvider;
  }

  @Override
  public PostLocalNotificationUseCase get() {
    // This factory caches nothing: every call constructs a new use case. Whether the gateway
    // instance is reused is decided by the provider supplied to create.
    return newInstance(notificationGatewayImplProvider.get());
  }

  public static PostLocalNotificationUseCase_Factory create(
      Provider<NotificationGatewayImpl> notificationGatewayImplProvider) {
    return new PostLocalNotificationUseCase_Factory(notificationGatewayImplProvider);
  }

  public static PostLocalNotificationUseCase newInstance(NotificationGatewayImpl notificationGatewayImpl) {
    return new PostLocalNotificationUseCase(notificationGatewayImpl);
  }
}
