/*
 * Declares the method a component calls to fill an existing CustomTileService_4.
 */
package com.raltenex.rootless_store.service.tile;

public interface CustomTileService_4_GeneratedInjector {
  void injectCustomTileService_4(CustomTileService_4 customTileService_4);
}
