/*
 * Builds CustomTileService_1 in two stages: get constructs the service with the tile index from
 * its provider, then sets the finder and executor use cases through
 * RootlessStoreTileService_MembersInjector, the same setters used for the other tile services
 * here. Members can only be set once the object exists, so construction comes first. newInstance
 * alone returns a service without its use cases, and create just keeps the three providers.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTileService_1_Factory implements Factory<CustomTileService_1> {
  /**
   * Read as a boxed Integer and unboxed for newInstance, so a null from this provider throws
   * NullPointerException.
   */
  private final Provider<Integer> tileIndexProvider;

  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_1_Factory(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.tileIndexProvider = tileIndexProvider;
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  @Override
  public CustomTileService_1 get() {
    CustomTileService_1 instance = newInstance(tileIndexProvider.get());
    // Finder first, executor second; each get asks both providers afresh.
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
    return instance;
  }

  public static CustomTileService_1_Factory create(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_1_Factory(tileIndexProvider, findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }

  /**
   * Only the tile index is passed here; the use-case members are left for later injection.
   */
  public static CustomTileService_1 newInstance(int tileIndex) {
    return new CustomTileService_1(tileIndex);
  }
}
