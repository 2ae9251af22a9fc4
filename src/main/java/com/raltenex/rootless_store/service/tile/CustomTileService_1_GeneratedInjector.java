/*
 * Declares the hook a component implements to inject CustomTileService_1's members.
 */
package com.raltenex.rootless_store.service.tile;

public interface CustomTileService_1_GeneratedInjector {
  void injectCustomTileService_1(CustomTileService_1 customTileService_1);
}
