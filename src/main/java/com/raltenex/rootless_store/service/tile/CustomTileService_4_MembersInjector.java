/*
 * Fills the two use-case fields of a CustomTileService_4 created outside
 * CustomTileService_4_Factory. It performs the same two writes that the factory's get() does after
 * construction. The writes go through the static setters of
 * RootlessStoreTileService_MembersInjector, where the fields are declared. The tile index is not
 * touched, because it is only set through the constructor.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CustomTileService_4_MembersInjector implements MembersInjector<CustomTileService_4> {
  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_4_MembersInjector(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  /**
   * Resolves both providers at call time in a fixed order: the find use case first, then execute.
   * Calling it again on the same instance replaces both fields.
   */
  @Override
  public void injectMembers(CustomTileService_4 instance) {
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
  }

  /**
   * This is the only entry point, because the constructor is private. The providers are kept
   * unresolved until injectMembers.
   */
  public static MembersInjector<CustomTileService_4> create(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_4_MembersInjector(findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }
}
