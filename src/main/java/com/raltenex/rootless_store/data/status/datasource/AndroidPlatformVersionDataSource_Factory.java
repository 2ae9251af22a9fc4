/*
 * Supplies AndroidPlatformVersionDataSource objects, which take no arguments; create always
 * returns the one factory held in InstanceHolder, while get and newInstance build a new data
 * source on every call.
 */
package com.raltenex.rootless_store.data.status.datasource;

import dagger.internal.Factory;

public final class AndroidPlatformVersionDataSource_Factory implements Factory<AndroidPlatformVersionDataSource> {
  @Override
  public AndroidPlatformVersionDataSource get() {
    return newInstance();
  }

  public static AndroidPlatformVersionDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidPlatformVersionDataSource newInstance() {
    return new AndroidPlatformVersionDataSource();
  }

  /**
   * The holder class loads on the first create call, so the single factory is made then without
   * any locking.
   */
  private static final class InstanceHolder {
    static final AndroidPlatformVersionDataSource_Factory INSTANCE = new AndroidPlatformVersionDataSource_Factory();
  }
}
