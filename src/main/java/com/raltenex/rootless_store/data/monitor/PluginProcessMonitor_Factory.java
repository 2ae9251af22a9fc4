/*
 * Hands out PluginProcessMonitor objects that need no dependencies. create returns one shared
 * factory, while each get builds a fresh monitor.
 */
package com.raltenex.rootless_store.data.monitor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PluginProcessMonitor_Factory implements Factory<PluginProcessMonitor> {
  @Override
  public PluginProcessMonitor get() {
    return newInstance();
  }

  public static PluginProcessMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PluginProcessMonitor newInstance() {
    return new PluginProcessMonitor();
  }

  // The holder class defers making the shared factory until create first reads INSTANCE, and JVM
  // class initialization makes that happen once.
  private static final class InstanceHolder {
    static final PluginProcessMonitor_Factory INSTANCE = new PluginProcessMonitor_Factory();
  }
}
