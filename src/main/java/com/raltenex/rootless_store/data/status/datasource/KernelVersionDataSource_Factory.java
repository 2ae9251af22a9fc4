/*
 * Supplies KernelVersionDataSource objects with no dependencies; create hands back the one factory
 * in InstanceHolder, and get and newInstance each construct a fresh data source.
 */
package com.raltenex.rootless_store.data.status.datasource;

import dagger.internal.Factory;

public final class KernelVersionDataSource_Factory implements Factory<KernelVersionDataSource> {
  @Override
  public KernelVersionDataSource get() {
    return newInstance();
  }

  public static KernelVersionDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KernelVersionDataSource newInstance() {
    return new KernelVersionDataSource();
  }

  /**
   * Loaded on first use of create, giving a single shared factory without synchronized code.
   */
  private static final class InstanceHolder {
    static final KernelVersionDataSource_Factory INSTANCE = new KernelVersionDataSource_Factory();
  }
}
