/*
 * Builds a RootlessStoreCodeBrickViewModel from nine use cases, with one provider kept for each.
 * create() is the only way to get a factory, because the constructor is private. create() stores
 * the providers without resolving them. Each get() resolves all nine and hands them to
 * newInstance(), so every call makes a new view model. ExecuteCodeBrickUseCase is also requested
 * by the tile service injectors. Whether they and this view model receive one shared object
 * depends on the provider passed in, not on this class.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.application.codebrick.AddCodeBrickFromClipboardUseCase;
import com.raltenex.rootless_store.application.codebrick.AddCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.DeleteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.ExecuteCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.InstallDaemonPluginFromCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.InstallPluginFromCodeBrickUseCase;
import com.raltenex.rootless_store.application.codebrick.ObserveCodeBricksUseCase;
import com.raltenex.rootless_store.application.codebrick.PostCodeBrickTokenUseCase;
import com.raltenex.rootless_store.application.codebrick.UpdateCodeBrickUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootlessStoreCodeBrickViewModel_Factory implements Factory<RootlessStoreCodeBrickViewModel> {
  /**
   * The nine providers are declared in the same order as the constructor parameters of
   * RootlessStoreCodeBrickViewModel. The fields, create(), get() and newInstance() all keep this
   * order, so the positional argument lists line up.
   */
  private final Provider<AddCodeBrickUseCase> addCodeBrickUseCaseProvider;

  private final Provider<ObserveCodeBricksUseCase> observeCodeBricksUseCaseProvider;

  private final Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider;

  private final Provider<DeleteCodeBrickUseCase> deleteCodeBrickUseCaseProvider;

  private final Provider<UpdateCodeBrickUseCase> updateCodeBrickUseCaseProvider;

  private final Provider<AddCodeBrickFromClipboardUseCase> addCodeBrickFromClipboardUseCaseProvider;

  private final Provider<InstallPluginFromCodeBrickUseCase> installPluginFromCodeBrickUseCaseProvider;

  private final Provider<InstallDaemonPluginFromCodeBrickUseCase> installDaemonPluginFromCodeBrickUseCaseProvider;

  private final Provider<PostCodeBrickTokenUseCase> postCodeBrickTokenUseCaseProvider;

  /**
   * Stores references only and calls no provider. A failing dependency therefore shows up at
   * get(), not when the factory is built.
   */
  private RootlessStoreCodeBrickViewModel_Factory(
      Provider<AddCodeBrickUseCase> addCodeBrickUseCaseProvider,
      Provider<ObserveCodeBricksUseCase> observeCodeBricksUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider,
      Provider<DeleteCodeBrickUseCase> deleteCodeBrickUseCaseProvider,
      Provider<UpdateCodeBrickUseCase> updateCodeBrickUseCaseProvider,
      Provider<AddCodeBrickFromClipboardUseCase> addCodeBrickFromClipboardUseCaseProvider,
      Provider<InstallPluginFromCodeBrickUseCase> installPluginFromCodeBrickUseCaseProvider,
      Provider<InstallDaemonPluginFromCodeBrickUseCase> installDaemonPluginFromCodeBrickUseCaseProvider,
      Provider<PostCodeBrickTokenUseCase> postCodeBrickTokenUseCaseProvider) {
    this.addCodeBrickUseCaseProvider = addCodeBrickUseCaseProvider;
    this.observeCodeBricksUseCaseProvider = observeCodeBricksUseCaseProvider;
    this.executeCodeBrickUseCaseProvider = executeCodeBrickUseCaseProvider;
    this.deleteCodeBrickUseCaseProvider = deleteCodeBrickUseCaseProvider;
    this.updateCodeBrickUseCaseProvider = updateCodeBrickUseCaseProvider;
    this.addCodeBrickFromClipboardUseCaseProvider = addCodeBrickFromClipboardUseCaseProvider;
    this.installPluginFromCodeBrickUseCaseProvider = installPluginFromCodeBrickUseCaseProvider;
    this.installDaemonPluginFromCodeBrickUseCaseProvider = installDaemonPluginFromCodeBrickUseCaseProvider;
    this.postCodeBrickTokenUseCaseProvider = postCodeBrickTokenUseCaseProvider;
  }

  /**
   * Java evaluates the nine get() calls left to right. If, for example, the fifth provider (the
   * update use case) throws, the last four are never asked and no view model is made. All nine
   * parameter types differ, so a wrong argument order fails to compile rather than silently
   * swapping dependencies.
   */
  @Override
  public RootlessStoreCodeBrickViewModel get() {
    return newInstance(addCodeBrickUseCaseProvider.get(), observeCodeBricksUseCaseProvider.get(), executeCodeBrickUseCaseProvider.get(), deleteCodeBrickUseCaseProvider.get(), updateCodeBrickUseCaseProvider.get(), addCodeBrickFromClipboardUseCaseProvider.get(), installPluginFromCodeBrickUseCaseProvider.get(), installDaemonPluginFromCodeBrickUseCaseProvider.get(), postCodeBrickTokenUseCaseProvider.get());
  }

  /**
   * Stands in for the private constructor and passes the nine providers through in the same order.
   * Nothing is resolved here.
   */
  public static RootlessStoreCodeBrickViewModel_Factory create(
      Provider<AddCodeBrickUseCase> addCodeBrickUseCaseProvider,
      Provider<ObserveCodeBricksUseCase> observeCodeBricksUseCaseProvider,
      Provider<ExecuteCodeBrickUseCase> executeCodeBrickUseCaseProvider,
      Provider<DeleteCodeBrickUseCase> deleteCodeBrickUseCaseProvider,
      Provider<UpdateCodeBrickUseCase> updateCodeBrickUseCaseProvider,
      Provider<AddCodeBrickFromClipboardUseCase> addCodeBrickFromClipboardUseCaseProvider,
      Provider<InstallPluginFromCodeBrickUseCase> installPluginFromCodeBrickUseCaseProvider,
      Provider<InstallDaemonPluginFromCodeBrickUseCase> installDaemonPluginFromCodeBrickUseCaseProvider,
      Provider<PostCodeBrickTokenUseCase> postCodeBrickTokenUseCaseProvider) {
    return new RootlessStoreCodeBrickViewModel_Factory(addCodeBrickUseCaseProvider, observeCodeBricksUseCaseProvider, executeCodeBrickUseCaseProvider, deleteCodeBrickUseCaseProvider, updateCodeBrickUseCaseProvider, addCodeBrickFromClipboardUseCaseProvider, installPluginFromCodeBrickUseCaseProvider, installDaemonPluginFromCodeBrickUseCaseProvider, postCodeBrickTokenUseCaseProvider);
  }

  /**
   * A plain constructor call with no provider lookup, usable when the use cases are already at
   * hand. This method passes the arguments through unchanged and does not check them for null.
   */
  public static RootlessStoreCodeBrickViewModel newInstance(AddCodeBrickUseCase addCodeBrickUseCase,
      ObserveCodeBricksUseCase observeCodeBricksUseCase,
      ExecuteCodeBrickUseCase executeCodeBrickUseCase,
      DeleteCodeBrickUseCase deleteCodeBrickUseCase,
      UpdateCodeBrickUseCase updateCodeBrickUseCase,
      AddCodeBrickFromClipboardUseCase addCodeBrickFromClipboardUseCase,
      InstallPluginFromCodeBrickUseCase installPluginFromCodeBrickUseCase,
      InstallDaemonPluginFromCodeBrickUseCase installDaemonPluginFromCodeBrickUseCase,
      PostCodeBrickTokenUseCase postCodeBrickTokenUseCase) {
    return new RootlessStoreCodeBrickViewModel(addCodeBrickUseCase, observeCodeBricksUseCase, executeCodeBrickUseCase, deleteCodeBrickUseCase, updateCodeBrickUseCase, addCodeBrickFromClipboardUseCase, installPluginFromCodeBrickUseCase, installDaemonPluginFromCodeBrickUseCase, postCodeBrickTokenUseCase);
  }
}
