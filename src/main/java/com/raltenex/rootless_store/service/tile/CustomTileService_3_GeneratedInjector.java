/*
 * Declares the method a component calls to fill an existing CustomTileService_3.
 */
package com.raltenex.rootless_store.service.tile;

public interface CustomTileService_3_GeneratedInjector {
  void injectCustomTileService_3(CustomTileService_3 customTileService_3);
}
