/*
 * Builds CustomTileService_3 in two stages: get constructs it with the tile index from its
 * provider, then sets the finder and executor use cases through
 * RootlessStoreTileService_MembersInjector, as the other tile factories here do. Construction has
 * to come first because the setters need an existing object. A service made by newInstance alone
 * has no use cases yet; create just stores the three providers.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTileService_3_Factory implements Factory<CustomTileService_3> {
  /**
   * Held as a boxed Integer and unboxed for newInstance, so a null value throws
   * NullPointerException.
   */
  private final Provider<Integer> tileIndexProvider;

  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_3_Factory(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.tileIndexProvider = tileIndexProvider;
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  @Override
  public CustomTileService_3 get() {
    CustomTileService_3 instance = newInstance(tileIndexProvider.get());
    // Finder before executor; both providers are asked again for every service built.
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
    return instance;
  }

  public static CustomTileService_3_Factory create(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_3_Factory(tileIndexProvider, findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }

  /**
   * Sets only the index; the use cases must still be injected afterwards.
   */
  public static CustomTileService_3 newInstance(int tileIndex) {
    return new CustomTileService_3(tileIndex);
  }
}
