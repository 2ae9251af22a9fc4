/*
 * Supplies RootLessStoreMarketScreenViewModel instances to Dagger from three providers: the remote
 * plugin list reader and the two market installers, one for plugins and one for environments.
 * create only stores the providers; get() resolves all three and newInstance calls the
 * constructor, so a new view model results per get() call.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.application.environment.InstallEnvironmentFromMarketUseCase;
import com.raltenex.rootless_store.application.plugin.InstallPluginFromMarketUseCase;
import com.raltenex.rootless_store.domain.market.usecase.GetRemotePluginListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootLessStoreMarketScreenViewModel_Factory implements Factory<RootLessStoreMarketScreenViewModel> {
  private final Provider<GetRemotePluginListUseCase> getRemotePluginListUseCaseProvider;

  /**
   * The plugin and environment installers come from the application layer, unlike the list reader
   * from domain.market, so their imports point at application.plugin and application.environment.
   */
  private final Provider<InstallPluginFromMarketUseCase> installPluginFromMarketUseCaseProvider;

  private final Provider<InstallEnvironmentFromMarketUseCase> installEnvironmentFromMarketUseCaseProvider;

  private RootLessStoreMarketScreenViewModel_Factory(
      Provider<GetRemotePluginListUseCase> getRemotePluginListUseCaseProvider,
      Provider<InstallPluginFromMarketUseCase> installPluginFromMarketUseCaseProvider,
      Provider<InstallEnvironmentFromMarketUseCase> installEnvironmentFromMarketUseCaseProvider) {
    this.getRemotePluginListUseCaseProvider = getRemotePluginListUseCaseProvider;
    this.installPluginFromMarketUseCaseProvider = installPluginFromMarketUseCaseProvider;
    this.installEnvironmentFromMarketUseCaseProvider = installEnvironmentFromMarketUseCaseProvider;
  }

  @Override
  public RootLessStoreMarketScreenViewModel get() {
    // Providers resolve in order: list reader, plugin installer, environment installer; a throw
    // from one skips the rest and yields no view model.
    return newInstance(getRemotePluginListUseCaseProvider.get(), installPluginFromMarketUseCaseProvider.get(), installEnvironmentFromMarketUseCaseProvider.get());
  }

  public static RootLessStoreMarketScreenViewModel_Factory create(
      Provider<GetRemotePluginListUseCase> getRemotePluginListUseCaseProvider,
      Provider<InstallPluginFromMarketUseCase> installPluginFromMarketUseCaseProvider,
      Provider<InstallEnvironmentFromMarketUseCase> installEnvironmentFromMarketUseCaseProvider) {
    return new RootLessStoreMarketScreenViewModel_Factory(getRemotePluginListUseCaseProvider, installPluginFromMarketUseCaseProvider, installEnvironmentFromMarketUseCaseProvider);
  }

  /**
   * Direct constructor path that skips the providers, for when the three use cases are already
   * built.
   */
  public static RootLessStoreMarketScreenViewModel newInstance(
      GetRemotePluginListUseCase getRemotePluginListUseCase,
      InstallPluginFromMarketUseCase installPluginFromMarketUseCase,
      InstallEnvironmentFromMarketUseCase installEnvironmentFromMarketUseCase) {
    return new RootLessStoreMarketScreenViewModel(getRemotePluginListUseCase, installPluginFromMarketUseCase, installEnvironmentFromMarketUseCase);
  }
}
