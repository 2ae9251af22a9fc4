/*
 * Declares the hook a component implements to inject CustomTileService_2's members.
 */
package com.raltenex.rootless_store.service.tile;

public interface CustomTileService_2_GeneratedInjector {
  void injectCustomTileService_2(CustomTileService_2 customTileService_2);
}
