/*
 * Sets the two use-case members on a CustomTileService_1 that already exists, without constructing
 * it or touching its tile index, which must already be set by whoever built it. injectMembers
 * takes one FindCodeBrickByTileIndexUseCase and one ExecuteCodeBrickUseCase from its providers and
 * passes each to RootlessStoreTileService_MembersInjector. create returns the injector through the
 * MembersInjector interface, so callers depend only on injectMembers.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CustomTileService_1_MembersInjector implements MembersInjector<CustomTileService_1> {
  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_1_MembersInjector(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  @Override
  public void injectMembers(CustomTileService_1 instance) {
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
  }

  public static MembersInjector<CustomTileService_1> create(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_1_MembersInjector(findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }
}
