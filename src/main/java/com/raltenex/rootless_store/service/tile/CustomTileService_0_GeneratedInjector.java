/*
 * Declares the hook a component implements to inject CustomTileService_0's members.
 */
package com.raltenex.rootless_store.service.tile;

public interface CustomTileService_0_GeneratedInjector {
  void injectCustomTileService_0(CustomTileService_0 customTileService_0);
}
