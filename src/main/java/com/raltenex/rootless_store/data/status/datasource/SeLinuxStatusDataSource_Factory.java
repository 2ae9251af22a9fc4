/*
 * Supplies SeLinuxStatusDataSource objects, which take no arguments; create returns the one shared
 * factory from InstanceHolder, and get or newInstance construct a new data source each time.
 */
package com.raltenex.rootless_store.data.status.datasource;

import dagger.internal.Factory;

public final class SeLinuxStatusDataSource_Factory implements Factory<SeLinuxStatusDataSource> {
  @Override
  public SeLinuxStatusDataSource get() {
    return newInstance();
  }

  public static SeLinuxStatusDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeLinuxStatusDataSource newInstance() {
    return new SeLinuxStatusDataSource();
  }

  /**
   * Created when the holder class first loads, on the first create call.
   */
  private static final class InstanceHolder {
    static final SeLinuxStatusDataSource_Factory INSTANCE = new SeLinuxStatusDataSource_Factory();
  }
}
