/*
 * Declares the method a component calls to fill an existing ShizukuActivity.
 */
package com.raltenex.rootless_store.ui;

public interface ShizukuActivity_GeneratedInjector {
  void injectShizukuActivity(ShizukuActivity shizukuActivity);
}
