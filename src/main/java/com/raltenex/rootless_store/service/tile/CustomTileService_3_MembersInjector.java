/*
 * Fills the two use-case fields of a CustomTileService_3 that has already been constructed. Each
 * value is read from its provider when injection runs. The fields are declared on
 * RootlessStoreTileService, so the actual writes go through that type's static setters. This class
 * only holds the providers and passes the instance, which Java accepts because CustomTileService_3
 * is assignable to that base type.
 */
package com.raltenex.rootless_store.service.tile;

import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.FindCodeBrickByTileIndexUseCase;
import com.raltenex.rootless_store.service.tile.model.RootlessStoreTileService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CustomTileService_3_MembersInjector implements MembersInjector<CustomTileService_3> {
  private final Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private CustomTileService_3_MembersInjector(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    this.findCodeBrickByTileIndexUseCaseProvider = findCodeBrickByTileIndexUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
  }

  /**
   * Calls get() on each provider once per injection. Whether instances share use-case objects
   * depends on how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(CustomTileService_3 instance) {
    RootlessStoreTileService_MembersInjector.injectFindCodeBrickByTileIndexUseCase(instance, findCodeBrickByTileIndexUseCaseProvider.get());
    RootlessStoreTileService_MembersInjector.injectExecuteCodeBrickUseCase(instance, executeCodeBrickUseCaseProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to build the injector. The providers
   * are stored unresolved, so no use case is created until injectMembers runs.
   */
  public static MembersInjector<CustomTileService_3> create(
      Provider<FindCodeBrickByTileIndexUseCase> findCodeBrickByTileIndexUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider) {
    return new CustomTileService_3_MembersInjector(findCodeBrickByTileIndexUseCaseProvider, executeCodeBrickUseCaseProvider);
  }
}
