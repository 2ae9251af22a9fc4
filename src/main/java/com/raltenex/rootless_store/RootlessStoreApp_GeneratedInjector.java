/*
 * Members-injection contract for the application class, implemented by SingletonC from the root
 * graph.
 */
package com.raltenex.rootless_store;

public interface RootlessStoreApp_GeneratedInjector {
  void injectRootlessStoreApp(RootlessStoreApp rootlessStoreApp);
}
