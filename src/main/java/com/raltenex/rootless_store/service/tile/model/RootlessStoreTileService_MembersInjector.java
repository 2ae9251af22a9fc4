/*
 * Holds the field setters for the two use cases declared on RootlessStoreTileService. The
 * injectors and factory for CustomTileService_3 and CustomTileService_4 call these static methods
 * directly. As a MembersInjector of its own, it also fills those fields on a
 * RootlessStoreTileService instance from two providers, which are resolved only when injectMembers
 * runs.
 */
package com.raltenex.rootless_store.service.tile.model;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RootlessStoreTileService_MembersInjector implements MembersInjector<RootlessStoreTileService> {
  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private RootlessStoreTileService_MembersInjector(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  /**
   * Passes each freshly resolved value to the static setters below, so this class and the subclass
   * injectors use one write path.
   */
  @Override
  public void injectMembers(RootlessStoreTileService instance) {
    injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
  }

  public static MembersInjector<RootlessStoreTileService> create(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new RootlessStoreTileService_MembersInjector(findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The method makes
   * no null check, so a null argument is stored as it is.
   */
  public static void injectFindCodeBrickByTileIndexUseCase(
      RootlessStoreTileService instance,
      FindCodeBrickByTileIndexUseCase findCodeBrickByTileIndexUseCase) {
    instance.findCodeBrickByTileIndexUseCase = findCodeBrickByTileIndexUseCase;
  }

  /**
   * Works the same way as the setter above, for the execute use case. A later call overwrites the
   * earlier value.
   */
  public static void injectExecuteCodeBrickUseCase(RootlessStoreTileService instance,
      ExecuteCodeBrickUseCase executeCodeBrickUseCase) {
    instance.executeCodeBrickUseCase = executeCodeBrickUseCase;
  }
}
