/*
 * Injects the two use-case members into a CustomTileService_0 that already exists. Unlike
 * CustomTileService_0_Factory, it never constructs the service and never reads a tile index, so
 * that index must already be set by whoever built the instance. injectMembers fetches one
 * FindCodeBrickByTileIndexUseCase and one ExecuteCodeBrickUseCase and hands each to
 * RootlessStoreTileService_MembersInjector; create returns the injector typed as the
 * MembersInjector interface.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CustomTileService_0_MembersInjector implements MembersInjector<CustomTileService_0> {
  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_0_MembersInjector(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  @Override
  public void injectMembers(CustomTileService_0 instance) {
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
  }

  public static MembersInjector<CustomTileService_0> create(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_0_MembersInjector(findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }
}
