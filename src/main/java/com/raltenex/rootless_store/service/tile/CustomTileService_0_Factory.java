/*
 * Builds CustomTileService_0 in two stages: get first constructs the service with the tile index
 * taken from its provider, then sets two use cases on it through
 * RootlessStoreTileService_MembersInjector, which the other tile factories and member injectors
 * here also call. The order is fixed because members can only be set on an object that already
 * exists. A caller using newInstance alone gets a service whose use cases are not yet set; create
 * just stores the three providers.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTileService_0_Factory implements Factory<CustomTileService_0> {
  /**
   * A boxed Integer provider; its value is unboxed when passed to newInstance, so a null value
   * would throw NullPointerException there.
   */
  private final Provider<Integer> tileIndexProvider;

  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_0_Factory(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.tileIndexProvider = tileIndexProvider;
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  @Override
  public CustomTileService_0 get() {
    CustomTileService_0 instance = newInstance(tileIndexProvider.get());
    // The finder use case is injected before the executor, and both providers are asked again for
    // every service built.
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
    return instance;
  }

  public static CustomTileService_0_Factory create(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_0_Factory(tileIndexProvider, findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }

  /**
   * Sets only the tile index; the two use cases still have to be injected afterwards.
   */
  public static CustomTileService_0 newInstance(int tileIndex) {
    return new CustomTileService_0(tileIndex);
  }
}
