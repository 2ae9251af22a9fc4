/*
 * Builds RootLessStorePluginScreenViewModel for Dagger from nine use-case providers covering
 * plugin and environment listing, enabling and uninstalling, module install, process abort and
 * plugin counting. create stores the providers in a factory. Each get call then pulls one instance
 * from every provider and hands them, in a fixed order, to newInstance, which calls the view model
 * constructor. The factory holds no other state, so every get yields a new view model, while the
 * providers decide whether the use cases themselves are shared.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.application.environment.GetWholeEnvironmentInfoUseCase;
import com.raltenex.rootless_store.application.environment.SetEnvironmentEnabledUseCase;
import com.raltenex.rootless_store.application.environment.UninstallOneEnvironmentUseCase;
import com.raltenex.rootless_store.application.module.InstallModuleUseCase;
import com.raltenex.rootless_store.application.plugin.AbortPluginProcessUseCase;
import com.raltenex.rootless_store.application.plugin.GetPluginInfoCountUseCase;
import com.raltenex.rootless_store.application.plugin.GetWholePluginInfoUseCase;
import com.raltenex.rootless_store.application.plugin.SetPluginEnabledUseCase;
import com.raltenex.rootless_store.application.plugin.UninstallOnePluginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootLessStorePluginScreenViewModel_Factory implements Factory<RootLessStorePluginScreenViewModel> {
  /**
   * Providers are kept rather than instances so each get call resolves its dependencies afresh;
   * none is null-checked, so a null provider only fails, with a NullPointerException, once get
   * runs.
   */
  private final Provider<GetWholePluginInfoUseCase> getWholePluginInfoUseCaseProvider;

  private final Provider<GetWholeEnvironmentInfoUseCase> getWholeEnvironmentInfoUseCaseProvider;

  private final Provider<InstallModuleUseCase> installModuleUseCaseProvider;

  private final Provider<SetPluginEnabledUseCase> setPluginEnabledUseCaseProvider;

  private final Provider<SetEnvironmentEnabledUseCase> setEnvironmentEnabledUseCaseProvider;

  private final Provider<UninstallOnePluginUseCase> uninstallOnePluginUseCaseProvider;

  private final Provider<UninstallOneEnvironmentUseCase> uninstallOneEnvironmentUseCaseProvider;

  private final Provider<AbortPluginProcessUseCase> abortPluginProcessUseCaseProvider;

  /**
   * Despite its shorter name this holds the GetPluginInfoCountUseCase provider, and its value is
   * always passed last, as the ninth constructor argument.
   */
  private final Provider<GetPluginInfoCountUseCase> pluginInfoCountUseCaseProvider;

  /**
   * Private, so create is the only way to build a factory; it just stores the nine providers
   * exactly as received, without calling any of them.
   */
  private RootLessStorePluginScreenViewModel_Factory(
      Provider<GetWholePluginInfoUseCase> getWholePluginInfoUseCaseProvider,
      Provider<GetWholeEnvironmentInfoUseCase> getWholeEnvironmentInfoUseCaseProvider,
      Provider<InstallModuleUseCase> installModuleUseCaseProvider,
      Provider<SetPluginEnabledUseCase> setPluginEnabledUseCaseProvider,
      Provider<SetEnvironmentEnabledUseCase> setEnvironmentEnabledUseCaseProvider,
      Provider<UninstallOnePluginUseCase> uninstallOnePluginUseCaseProvider,
      Provider<UninstallOneEnvironmentUseCase> uninstallOneEnvironmentUseCaseProvider,
      Provider<AbortPluginProcessUseCase> abortPluginProcessUseCaseProvider,
      Provider<GetPluginInfoCountUseCase> pluginInfoCountUseCaseProvider) {
    this.getWholePluginInfoUseCaseProvider = getWholePluginInfoUseCaseProvider;
    this.getWholeEnvironmentInfoUseCaseProvider = getWholeEnvironmentInfoUseCaseProvider;
    this.installModuleUseCaseProvider = installModuleUseCaseProvider;
    this.setPluginEnabledUseCaseProvider = setPluginEnabledUseCaseProvider;
    this.setEnvironmentEnabledUseCaseProvider = setEnvironmentEnabledUseCaseProvider;
    this.uninstallOnePluginUseCaseProvider = uninstallOnePluginUseCaseProvider;
    this.uninstallOneEnvironmentUseCaseProvider = uninstallOneEnvironmentUseCaseProvider;
    this.abortPluginProcessUseCaseProvider = abortPluginProcessUseCaseProvider;
    this.pluginInfoCountUseCaseProvider = pluginInfoCountUseCaseProvider;
  }

  @Override
  public RootLessStorePluginScreenViewModel get() {
    // Calls the providers in field order and passes the results by position, so this argument list
    // must follow newInstance's parameter order; any exception from a provider propagates and no
    // view model is built.
    return newInstance(getWholePluginInfoUseCaseProvider.get(), getWholeEnvironmentInfoUseCaseProvider.get(), installModuleUseCaseProvider.get(), setPluginEnabledUseCaseProvider.get(), setEnvironmentEnabledUseCaseProvider.get(), uninstallOnePluginUseCaseProvider.get(), uninstallOneEnvironmentUseCaseProvider.get(), abortPluginProcessUseCaseProvider.get(), pluginInfoCountUseCaseProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it calls no provider, so no use case is created
   * until get is first invoked.
   */
  public static RootLessStorePluginScreenViewModel_Factory create(
      Provider<GetWholePluginInfoUseCase> getWholePluginInfoUseCaseProvider,
      Provider<GetWholeEnvironmentInfoUseCase> getWholeEnvironmentInfoUseCaseProvider,
      Provider<InstallModuleUseCase> installModuleUseCaseProvider,
      Provider<SetPluginEnabledUseCase> setPluginEnabledUseCaseProvider,
      Provider<SetEnvironmentEnabledUseCase> setEnvironmentEnabledUseCaseProvider,
      Provider<UninstallOnePluginUseCase> uninstallOnePluginUseCaseProvider,
      Provider<UninstallOneEnvironmentUseCase> uninstallOneEnvironmentUseCaseProvider,
      Provider<AbortPluginProcessUseCase> abortPluginProcessUseCaseProvider,
      Provider<GetPluginInfoCountUseCase> pluginInfoCountUseCaseProvider) {
    return new RootLessStorePluginScreenViewModel_Factory(getWholePluginInfoUseCaseProvider, getWholeEnvironmentInfoUseCaseProvider, installModuleUseCaseProvider, setPluginEnabledUseCaseProvider, setEnvironmentEnabledUseCaseProvider, uninstallOnePluginUseCaseProvider, uninstallOneEnvironmentUseCaseProvider, abortPluginProcessUseCaseProvider, pluginInfoCountUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready instances without touching any provider; get
   * delegates here, so both paths share one construction call.
   */
  public static RootLessStorePluginScreenViewModel newInstance(
      GetWholePluginInfoUseCase getWholePluginInfoUseCase,
      GetWholeEnvironmentInfoUseCase getWholeEnvironmentInfoUseCase,
      InstallModuleUseCase installModuleUseCase,
      SetPluginEnabledUseCase setPluginEnabledUseCase,
      SetEnvironmentEnabledUseCase setEnvironmentEnabledUseCase,
      UninstallOnePluginUseCase uninstallOnePluginUseCase,
      UninstallOneEnvironmentUseCase uninstallOneEnvironmentUseCase,
      AbortPluginProcessUseCase abortPluginProcessUseCase,
      GetPluginInfoCountUseCase pluginInfoCountUseCase) {
    return new RootLessStorePluginScreenViewModel(getWholePluginInfoUseCase, getWholeEnvironmentInfoUseCase, installModuleUseCase, setPluginEnabledUseCase, setEnvironmentEnabledUseCase, uninstallOnePluginUseCase, uninstallOneEnvironmentUseCase, abortPluginProcessUseCase, pluginInfoCountUseCase);
  }
}
