/*
 * Members-injection contract for MainActivity, implemented by the generated ActivityC component.
 */
package com.raltenex.rootless_store;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
