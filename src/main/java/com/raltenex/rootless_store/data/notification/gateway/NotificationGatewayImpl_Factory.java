/*
 * Builds NotificationGatewayImpl objects from an Android Context and a BarkNotificationApi. create
 * stores a provider for each, and get resolves both and passes them through newInstance to the
 * constructor.
 */
package com.raltenex.rootless_store.data.notification.gateway;

import android.content.Context;

import com.raltenex.rootless_store.data.notification.remote.api.BarkNotificationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationGatewayImpl_Factory implements Factory<NotificationGatewayImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BarkNotificationApi> barkNotificationApiProvider;

  private NotificationGatewayImpl_Factory(Provider<Context> contextProvider,
      Provider<BarkNotificationApi> barkNotificationApiProvider) {
    this.contextProvider = contextProvider;
    this.barkNotificationApiProvider = barkNotificationApiProvider;
  }

  @Override
  public NotificationGatewayImpl get() {
    // The context provider is queried before the Bark API provider, matching the constructor's
    // parameter order, and every call yields a new gateway.
    return newInstance(contextProvider.get(), barkNotificationApiProvider.get());
  }

  public static NotificationGatewayImpl_Factory create(Provider<Context> contextProvider,
      Provider<BarkNotificationApi> barkNotificationApiProvider) {
    return new NotificationGatewayImpl_Factory(contextProvider, barkNotificationApiProvider);
  }

  // Static path that skips the providers, for callers that already hold both the context and the
  // API object.
  public static NotificationGatewayImpl newInstance(Context context,
      BarkNotificationApi barkNotificationApi) {
    return new NotificationGatewayImpl(context, barkNotificationApi);
  }
}
