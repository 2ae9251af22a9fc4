/*
 * Supplies RoomConvertRepositoryImpl objects, which need no dependencies; create() always returns
 * one shared factory, while get() builds a new repository each time.
 */
package com.raltenex.rootless_store.data.database.repository;

import dagger.internal.Factory;

public final class RoomConvertRepositoryImpl_Factory implements Factory<RoomConvertRepositoryImpl> {
  @Override
  public RoomConvertRepositoryImpl get() {
    return newInstance();
  }

  public static RoomConvertRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomConvertRepositoryImpl newInstance() {
    return new RoomConvertRepositoryImpl();
  }

  /**
   * Holder class defers building the single factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final RoomConvertRepositoryImpl_Factory INSTANCE = new RoomConvertRepositoryImpl_Factory();
  }
}
