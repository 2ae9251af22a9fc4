/*
 * Supplies RootLessStoreHomeScreenViewModel instances to Dagger from fifteen dependency providers
 * covering status readings, preference getters and setters, the latest-version lookup and the ADB
 * shell status. create stores the providers without resolving any of them; each get() call
 * resolves all fifteen in a fixed order and passes the results to newInstance, which is the bare
 * constructor call. Because resolution is deferred to get(), a missing or failing dependency
 * surfaces only when a view model is requested, not when the factory is built.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.data.status.repository.GetOverallStatusUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.GetEnableAutoUpdatePreferenceUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetAndroidAndAPIStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetExecuteContextPreferenceUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetKernelStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetMemoryStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetPluginStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetRootStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetSELinuxUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetStorageStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.GetTemperatureStatusUseCase;
import com.raltenex.rootless_store.domain.status.usecase.SetEnableChooserPreferenceUseCase;
import com.raltenex.rootless_store.domain.status.usecase.SetExecuteContextPreferenceUseCase;
import com.raltenex.rootless_store.domain.update.usecase.GetLatestVersionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootLessStoreHomeScreenViewModel_Factory implements Factory<RootLessStoreHomeScreenViewModel> {
  /**
   * Providers are stored rather than resolved instances so that each get() can obtain fresh or
   * scoped dependencies; all fifteen are final and set once in the constructor.
   */
  private final Provider<GetMemoryStatusUseCase> getMemoryStatusUseCaseProvider;

  private final Provider<GetStorageStatusUseCase> getStorageStatusUseCaseProvider;

  private final Provider<GetPluginStatusUseCase> getPluginStatusUseCaseProvider;

  private final Provider<GetTemperatureStatusUseCase> getTemperatureStatusUseCaseProvider;

  private final Provider<GetSELinuxUseCase> getSELinuxUseCaseProvider;

  private final Provider<GetKernelStatusUseCase> getKernelStatusUseCaseProvider;

  private final Provider<GetAndroidAndAPIStatusUseCase> getAndroidAndAPIStatusUseCaseProvider;

  /**
   * GetExecuteContextPreferenceUseCase and SetExecuteContextPreferenceUseCase are held separately,
   * so reading and writing the execute-context preference go through distinct objects.
   */
  private final Provider<GetExecuteContextPreferenceUseCase> getExecuteContextPreferenceUseCaseProvider;

  private final Provider<GetRootStatusUseCase> getRootStatusUseCaseProvider;

  /**
   * GetOverallStatusUseCase is imported from the data.status.repository package rather than
   * domain.status.usecase like the other status readers; an import change here must follow that
   * class's actual package.
   */
  private final Provider<GetOverallStatusUseCase> getOverallStatusUseCaseProvider;

  private final Provider<SetExecuteContextPreferenceUseCase> setExecuteContextPreferenceUseCaseProvider;

  private final Provider<SetEnableChooserPreferenceUseCase> setEnableChooserPreferenceUseCaseProvider;

  /**
   * GetEnableAutoUpdatePreferenceUseCase comes from the domain.setting package, while the two
   * setters listed beside it come from domain.status.
   */
  private final Provider<GetEnableAutoUpdatePreferenceUseCase> getEnableAutoUpdatePreferenceUseCaseProvider;

  /**
   * This is the same GetLatestVersionUseCase type that GetLatestVersionUseCase_Factory builds from
   * a StoreUpdateRepositoryImpl, so the home view model depends on that repository through this
   * use case.
   */
  private final Provider<GetLatestVersionUseCase> getLatestVersionUseCaseProvider;

  private final Provider<GetADBShellStatusUseCase> getADBShellStatusUseCaseProvider;

  /**
   * All fifteen parameter types are distinct, so reordering arguments between create, this
   * constructor and newInstance fails to compile rather than miswiring a dependency.
   */
  private RootLessStoreHomeScreenViewModel_Factory(
      Provider<GetMemoryStatusUseCase> getMemoryStatusUseCaseProvider,
      Provider<GetStorageStatusUseCase> getStorageStatusUseCaseProvider,
      Provider<GetPluginStatusUseCase> getPluginStatusUseCaseProvider,
      Provider<GetTemperatureStatusUseCase> getTemperatureStatusUseCaseProvider,
      Provider<GetSELinuxUseCase> getSELinuxUseCaseProvider,
      Provider<GetKernelStatusUseCase> getKernelStatusUseCaseProvider,
      Provider<GetAndroidAndAPIStatusUseCase> getAndroidAndAPIStatusUseCaseProvider,
      Provider<GetExecuteContextPreferenceUseCase> getExecuteContextPreferenceUseCaseProvider,
      Provider<GetRootStatusUseCase> getRootStatusUseCaseProvider,
      Provider<GetOverallStatusUseCase> getOverallStatusUseCaseProvider,
      Provider<SetExecuteContextPreferenceUseCase> setExecuteContextPreferenceUseCaseProvider,
      Provider<SetEnableChooserPreferenceUseCase> setEnableChooserPreferenceUseCaseProvider,
      Provider<GetEnableAutoUpdatePreferenceUseCase> getEnableAutoUpdatePreferenceUseCaseProvider,
      Provider<GetLatestVersionUseCase> getLatestVersionUseCaseProvider,
      Provider<GetADBShellStatusUseCase> getADBShellStatusUseCaseProvider) {
    // Assignments only; no provider is invoked during construction, so building the factory cannot
    // trigger a dependency failure.
    this.getMemoryStatusUseCaseProvider = getMemoryStatusUseCaseProvider;
    this.getStorageStatusUseCaseProvider = getStorageStatusUseCaseProvider;
    this.getPluginStatusUseCaseProvider = getPluginStatusUseCaseProvider;
    this.getTemperatureStatusUseCaseProvider = getTemperatureStatusUseCaseProvider;
    this.getSELinuxUseCaseProvider = getSELinuxUseCaseProvider;
    this.getKernelStatusUseCaseProvider = getKernelStatusUseCaseProvider;
    this.getAndroidAndAPIStatusUseCaseProvider = getAndroidAndAPIStatusUseCaseProvider;
    this.getExecuteContextPreferenceUseCaseProvider = getExecuteContextPreferenceUseCaseProvider;
    this.getRootStatusUseCaseProvider = getRootStatusUseCaseProvider;
    this.getOverallStatusUseCaseProvider = getOverallStatusUseCaseProvider;
    this.setExecuteContextPreferenceUseCaseProvider = setExecuteContextPreferenceUseCaseProvider;
    this.setEnableChooserPreferenceUseCaseProvider = setEnableChooserPreferenceUseCaseProvider;
    this.getEnableAutoUpdatePreferenceUseCaseProvider = getEnableAutoUpdatePreferenceUseCaseProvider;
    this.getLatestVersionUseCaseProvider = getLatestVersionUseCaseProvider;
    this.getADBShellStatusUseCaseProvider = getADBShellStatusUseCaseProvider;
  }

  /**
   * Each call yields a new view model; the factory keeps no instance of it.
   */
  @Override
  public RootLessStoreHomeScreenViewModel get() {
    // Providers resolve left to right in constructor order, memory first and ADB shell status
    // last; if one throws, the ones after it are never called and no view model is created. For
    // example, a failure in getRootStatusUseCaseProvider, the ninth, leaves the last six providers
    // untouched.
    return newInstance(getMemoryStatusUseCaseProvider.get(), getStorageStatusUseCaseProvider.get(), getPluginStatusUseCaseProvider.get(), getTemperatureStatusUseCaseProvider.get(), getSELinuxUseCaseProvider.get(), getKernelStatusUseCaseProvider.get(), getAndroidAndAPIStatusUseCaseProvider.get(), getExecuteContextPreferenceUseCaseProvider.get(), getRootStatusUseCaseProvider.get(), getOverallStatusUseCaseProvider.get(), setExecuteContextPreferenceUseCaseProvider.get(), setEnableChooserPreferenceUseCaseProvider.get(), getEnableAutoUpdatePreferenceUseCaseProvider.get(), getLatestVersionUseCaseProvider.get(), getADBShellStatusUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; it only wraps the providers, so calling it is
   * cheap and touches no use case.
   */
  public static RootLessStoreHomeScreenViewModel_Factory create(
      Provider<GetMemoryStatusUseCase> getMemoryStatusUseCaseProvider,
      Provider<GetStorageStatusUseCase> getStorageStatusUseCaseProvider,
      Provider<GetPluginStatusUseCase> getPluginStatusUseCaseProvider,
      Provider<GetTemperatureStatusUseCase> getTemperatureStatusUseCaseProvider,
      Provider<GetSELinuxUseCase> getSELinuxUseCaseProvider,
      Provider<GetKernelStatusUseCase> getKernelStatusUseCaseProvider,
      Provider<GetAndroidAndAPIStatusUseCase> getAndroidAndAPIStatusUseCaseProvider,
      Provider<GetExecuteContextPreferenceUseCase> getExecuteContextPreferenceUseCaseProvider,
      Provider<GetRootStatusUseCase> getRootStatusUseCaseProvider,
      Provider<GetOverallStatusUseCase> getOverallStatusUseCaseProvider,
      Provider<SetExecuteContextPreferenceUseCase> setExecuteContextPreferenceUseCaseProvider,
      Provider<SetEnableChooserPreferenceUseCase> setEnableChooserPreferenceUseCaseProvider,
      Provider<GetEnableAutoUpdatePreferenceUseCase> getEnableAutoUpdatePreferenceUseCaseProvider,
      Provider<GetLatestVersionUseCase> getLatestVersionUseCaseProvider,
      Provider<GetADBShellStatusUseCase> getADBShellStatusUseCaseProvider) {
    return new RootLessStoreHomeScreenViewModel_Factory(getMemoryStatusUseCaseProvider, getStorageStatusUseCaseProvider, getPluginStatusUseCaseProvider, getTemperatureStatusUseCaseProvider, getSELinuxUseCaseProvider, getKernelStatusUseCaseProvider, getAndroidAndAPIStatusUseCaseProvider, getExecuteContextPreferenceUseCaseProvider, getRootStatusUseCaseProvider, getOverallStatusUseCaseProvider, setExecuteContextPreferenceUseCaseProvider, setEnableChooserPreferenceUseCaseProvider, getEnableAutoUpdatePreferenceUseCaseProvider, getLatestVersionUseCaseProvider, getADBShellStatusUseCaseProvider);
  }

  /**
   * Plain constructor call with already-resolved use cases; callable directly with hand-built
   * instances, bypassing the providers entirely.
   */
  public static RootLessStoreHomeScreenViewModel newInstance(
      GetMemoryStatusUseCase getMemoryStatusUseCase,
      GetStorageStatusUseCase getStorageStatusUseCase,
      GetPluginStatusUseCase getPluginStatusUseCase,
      GetTemperatureStatusUseCase getTemperatureStatusUseCase,
      GetSELinuxUseCase getSELinuxUseCase,
      GetKernelStatusUseCase getKernelStatusUseCase,
      GetAndroidAndAPIStatusUseCase getAndroidAndAPIStatusUseCase,
      GetExecuteContextPreferenceUseCase getExecuteContextPreferenceUseCase,
      GetRootStatusUseCase getRootStatusUseCase,
      GetOverallStatusUseCase getOverallStatusUseCase,
      SetExecuteContextPreferenceUseCase setExecuteContextPreferenceUseCase,
      SetEnableChooserPreferenceUseCase setEnableChooserPreferenceUseCase,
      GetEnableAutoUpdatePreferenceUseCase getEnableAutoUpdatePreferenceUseCase,
      GetLatestVersionUseCase getLatestVersionUseCase,
      GetADBShellStatusUseCase getADBShellStatusUseCase) {
    // Argument order mirrors the view model's constructor: status readers, then the
    // execute-context getter, root and overall status, the two setters, the auto-update getter,
    // the version lookup and the ADB status.
    return new RootLessStoreHomeScreenViewModel(getMemoryStatusUseCase, getStorageStatusUseCase, getPluginStatusUseCase, getTemperatureStatusUseCase, getSELinuxUseCase, getKernelStatusUseCase, getAndroidAndAPIStatusUseCase, getExecuteContextPreferenceUseCase, getRootStatusUseCase, getOverallStatusUseCase, setExecuteContextPreferenceUseCase, setEnableChooserPreferenceUseCase, getEnableAutoUpdatePreferenceUseCase, getLatestVersionUseCase, getADBShellStatusUseCase);
  }
}
