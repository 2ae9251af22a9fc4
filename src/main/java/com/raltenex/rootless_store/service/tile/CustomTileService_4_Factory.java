/*
 * Produces ready CustomTileService_4 instances in two steps. First the constructor receives the
 * tile index taken from its provider. Then the two use-case fields are set through the static
 * setters of RootlessStoreTileService_MembersInjector. Because the constructor needs an argument,
 * building and field injection are combined here in get().
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTileService_4_Factory implements Factory<CustomTileService_4> {
  /**
   * Supplies the int passed to the constructor. newInstance takes a primitive, so a provider
   * returning null fails with a NullPointerException during unboxing.
   */
  private final Provider<Integer> tileIndexProvider;

  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_4_Factory(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.tileIndexProvider = tileIndexProvider;
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  /**
   * The order is required: the instance must exist before the setters can write to it. Each call
   * builds a fresh instance and asks every provider again.
   */
  @Override
  public CustomTileService_4 get() {
    CustomTileService_4 instance = newInstance(tileIndexProvider.get());
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
    return instance;
  }

  public static CustomTileService_4_Factory create(Provider<Integer> tileIndexProvider,
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_4_Factory(tileIndexProvider, findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }

  /**
   * Only constructs and sets no fields. Callers using it directly must set both use cases
   * themselves, as get() does.
   */
  public static CustomTileService_4 newInstance(int tileIndex) {
    return new CustomTileService_4(tileIndex);
  }
}
