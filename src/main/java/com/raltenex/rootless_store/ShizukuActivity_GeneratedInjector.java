/*
 * Declares the hook that injects dependencies into a ShizukuActivity.
 */
package com.raltenex.rootless_store;

public interface ShizukuActivity_GeneratedInjector {
  void injectShizukuActivity(ShizukuActivity shizukuActivity);
}
