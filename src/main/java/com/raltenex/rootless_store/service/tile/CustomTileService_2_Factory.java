/*
 * Builds CustomTileService_2 in two stages: get constructs it with the tile index from its
 * provider and then sets the finder and executor use cases through
 * RootlessStoreTileService_MembersInjector, shared with the other tile services here. Construction
 * must come first because the setters need an existing object. Calling newInstance alone leaves
 * both use cases unset; create only keeps the three providers.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTileService_2_Factory implements Factory<CustomTileService_2> {
  /**
   * Boxed Integer, unboxed when handed to newInstance, so a null value raises
   * NullPointerException.
   */
  private final Provider<Integer> tileIndexProvider;

  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_2_Factory(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.tileIndexProvider = tileIndexProvider;
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  @Override
  public CustomTileService_2 get() {
    CustomTileService_2 instance = newInstance(tileIndexProvider.get());
    // The finder use case is set before the executor, and both are fetched anew for every service
    // built.
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
    return instance;
  }

  public static CustomTileService_2_Factory create(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_2_Factory(tileIndexProvider, findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }

  /**
   * Takes only the index; use-case members are injected afterwards by get or by the member
   * injector.
   */
  public static CustomTileService_2 newInstance(int tileIndex) {
    return new CustomTileService_2(tileIndex);
  }
}
