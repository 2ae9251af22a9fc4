/*
 * Builds this app's object graph with Dagger Hilt. A root singleton component, built from an
 * ApplicationContextModule, keeps four memoized objects: the HTTP client, the database, the
 * Shizuku user-service manager and the Shizuku ADB repository. It builds every other data-layer
 * object fresh on each request. Child components for the activity-retained, activity, fragment,
 * view, view-with-fragment, service and view-model scopes come from builders that carry their
 * parent components and check their required inputs. Screen state flows from ActivityCImpl, which
 * hands Hilt's factory a view-model key map and a ViewModelCBuilder, to ViewModelCImpl, whose nine
 * id-switched providers build each ViewModel over a new chain of use cases, repositories and
 * gateways.
 */
package com.raltenex.rootless_store;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.raltenex.rootless_store.application.environment.GetWholeEnvironmentInfoUseCase;
import com.raltenex.rootless_store.application.environment.InstallEnvironmentFromMarketUseCase;
import com.raltenex.rootless_store.application.environment.InstallOneEnvironmentUseCase;
import com.raltenex.rootless_store.application.environment.SetEnvironmentEnabledUseCase;
import com.raltenex.rootless_store.application.environment.UninstallOneEnvironmentUseCase;
import com.raltenex.rootless_store.application.module.InstallModuleUseCase;
import com.raltenex.rootless_store.application.plugin.AbortPluginProcessUseCase;
import com.raltenex.rootless_store.application.plugin.GetPluginInfoCountUseCase;
import com.raltenex.rootless_store.application.plugin.GetWholePluginInfoUseCase;
import com.raltenex.rootless_store.application.plugin.InstallOnePluginUseCase;
import com.raltenex.rootless_store.application.plugin.InstallPluginFromMarketUseCase;
import com.raltenex.rootless_store.application.plugin.SetPluginEnabledUseCase;
import com.raltenex.rootless_store.application.plugin.UninstallOnePluginUseCase;
import com.raltenex.rootless_store.application.shell.RunCommandUseCase;
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase;
import com.raltenex.rootless_store.data.di.DataBaseHiltModule_ProvideRootlessStoreDataBaseFactory;
import com.raltenex.rootless_store.data.di.KtorClientHiltModule_ProvideKtorClientFactory;
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl;
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl;
import com.raltenex.rootless_store.data.execute.gateway.PluginExecuteGatewayImpl;
import com.raltenex.rootless_store.data.execute.repository.PluginExecuteRepositoryImpl;
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl;
import com.raltenex.rootless_store.data.market.gateway.PluginMarketGatewayImpl;
import com.raltenex.rootless_store.data.market.remote.api.PluginMarketAPI;
import com.raltenex.rootless_store.data.monitor.ProcessMonitor;
import com.raltenex.rootless_store.data.notification.gateway.NotificationManagerGatewayImpl;
import com.raltenex.rootless_store.data.notification.remote.api.BarkNotificationAPI;
import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl;
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl;
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage;
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl;
import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl;
import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl;
import com.raltenex.rootless_store.data.shell.provider.ShellExecuteContextProviderImpl;
import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl;
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager;
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl;
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl;
import com.raltenex.rootless_store.data.source.gateway.PluginSourceGatewayImpl;
import com.raltenex.rootless_store.data.source.remote.api.PluginSourceAPI;
import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl;
import com.raltenex.rootless_store.data.status.datasource.AndroidAndAPIVersionDataSource;
import com.raltenex.rootless_store.data.status.datasource.KernelStatusDataSource;
import com.raltenex.rootless_store.data.status.datasource.MemoryStatusDataSource;
import com.raltenex.rootless_store.data.status.datasource.SELinuxStatusDataSource;
import com.raltenex.rootless_store.data.status.datasource.StorageStatusDataSource;
import com.raltenex.rootless_store.data.status.datasource.TemperatureStatusDataSource;
import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl;
import com.raltenex.rootless_store.data.status.repository.GetOverallStatusUseCase;
import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;
import com.raltenex.rootless_store.data.update.gateway.StoreUpdateGatewayImpl;
import com.raltenex.rootless_store.data.update.remote.api.GithubReleaseAPI;
import com.raltenex.rootless_store.data.update.repository.StoreUpdateRepositoryImpl;
import com.raltenex.rootless_store.domain.execute.usecase.ExecuteOnePluginUseCase;
import com.raltenex.rootless_store.domain.market.usecase.GetRemotePluginListUseCase;
import com.raltenex.rootless_store.domain.notification.usecase.AddOneNotificationPreferenceUseCase;
import com.raltenex.rootless_store.domain.notification.usecase.GetOneNotificationPreferenceUseCase;
import com.raltenex.rootless_store.domain.notification.usecase.PostPluginExitNotificationUseCase;
import com.raltenex.rootless_store.domain.runtime.usecase.SetUpRuntimeUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.GetEnableAutoUpdatePreferenceUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.GetSettingScreenPreferencesUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetAllowInsecureConnectionUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetEnableAutoUpdateUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetNotifyPluginStatusUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetUseDotProtectedConnectionUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetUseThirdPartyNotificationPushUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.GetRootShellStatusUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.GetShellContextPreferencesUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.SetShellEnableRunAsUseCase;
import com.raltenex.rootless_store.domain.shell.usecase.SetShellJumpToDirectoryUseCase;
import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByAuthenticationUseCase;
import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByDefaultUseCase;
import com.raltenex.rootless_store.domain.source.usecase.DeleteOneSourceUseCase;
import com.raltenex.rootless_store.domain.source.usecase.GetPluginSourceCountUseCase;
import com.raltenex.rootless_store.domain.source.usecase.GetWholeSourceUseCase;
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
import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel;
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Public entry point of the graph; only builder() is reachable from outside, and every component
 * type lives in a private nested class. The unchecked suppression covers the casts to T in the
 * switching providers and the raw Provider casts in the view-model map.
 */
@SuppressWarnings("unchecked")
public final class DaggerRootlessStoreApp_HiltComponents_SingletonC {

  /**
   * Private so the component can only be obtained through builder(), which forces the application
   * context module to be supplied first.
   */
  private DaggerRootlessStoreApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder; two builds produce two unrelated graphs with
   * separate singletons, so the app must build it once and keep the result.
   */
  public static com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.Builder builder() {
    return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.Builder();
  }

  /**
   * Component for a view attached inside a fragment. It keeps the full ancestor chain (singleton,
   * retained, activity, fragment) but adds no bindings of its own, so anything injected at this
   * level resolves from the ancestors.
   */
  private static final class ViewWithFragmentCImpl extends RootlessStoreApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The ancestors are passed in by ViewWithFragmentCBuilder exactly as FragmentCImpl handed them
     * over, so this component shares the fragment's activity and retained scopes.
     */
    ViewWithFragmentCImpl(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Created only by FragmentCImpl.viewWithFragmentComponentBuilder, which fixes the ancestor
   * chain; the caller supplies just the View before build.
   */
  private static final class ViewWithFragmentCBuilder implements RootlessStoreApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once with a NullPointerException, so build never sees a null view that
      // slipped past the requirement check.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RootlessStoreApp_HiltComponents.ViewWithFragmentC build() {
      // Fails with an IllegalStateException if view() was never called; calling build twice gives
      // two components sharing the same view and ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * One instance per ViewModel creation request; it owns the nine providers and the factory
   * methods that assemble each screen's use cases. Objects built here are not cached, so nothing
   * is shared between two view models except what the singleton component memoizes.
   */
  private static final class ViewModelCImpl extends RootlessStoreApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize and read both by
     * hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder and by nothing else; the same
     * pattern holds for the eight provider fields below.
     */
    Provider<RootLessStoreExecuteScreenViewModel> rootLessStoreExecuteScreenViewModelProvider;

    Provider<RootLessStoreHomeScreenViewModel> rootLessStoreHomeScreenViewModelProvider;

    Provider<RootLessStoreMarketScreenViewModel> rootLessStoreMarketScreenViewModelProvider;

    Provider<RootLessStorePluginScreenViewModel> rootLessStorePluginScreenViewModelProvider;

    Provider<RootLessStoreSettingScreenViewModel> rootLessStoreSettingScreenViewModelProvider;

    Provider<RootLessStoreShellScreenViewModel> rootLessStoreShellScreenViewModelProvider;

    Provider<RootLessStoreSourceScreenViewModel> rootLessStoreSourceScreenViewModelProvider;

    Provider<RootLessStoreThirdPartyNotificationScreenViewModel> rootLessStoreThirdPartyNotificationScreenViewModelProvider;

    Provider<RootlessStoreShizukuAdbScreenViewModel> rootlessStoreShizukuAdbScreenViewModelProvider;

    /**
     * singletonCImpl must be stored before initialize runs, because the switching providers
     * capture it and later reach singleton-scoped objects through it.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize must run in the constructor, before getHiltViewModelMap can be called;
      // otherwise the map would be built from provider fields that are still unset.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new data source on each call, holding the application context taken from the
     * singleton's context module.
     */
    MemoryStatusDataSource memoryStatusDataSource() {
      return new MemoryStatusDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    StorageStatusDataSource storageStatusDataSource() {
      return new StorageStatusDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    TemperatureStatusDataSource temperatureStatusDataSource() {
      return new TemperatureStatusDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines six status data sources. Memory, storage and temperature sources take the context;
     * the SELinux, kernel and Android/API sources are built with no arguments. The Shizuku
     * user-service manager is the one memoized instance, so every gateway built here shares it.
     */
    StoreStatusGatewayImpl storeStatusGatewayImpl() {
      return new StoreStatusGatewayImpl(memoryStatusDataSource(), storageStatusDataSource(), new SELinuxStatusDataSource(), new KernelStatusDataSource(), temperatureStatusDataSource(), new AndroidAndAPIVersionDataSource(), singletonCImpl.shizukuUserServiceManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each call builds a whole new repository, gateway and set of data sources. For example, case
     * 1 of SwitchingProvider calls eleven use-case factories that land here, so one home view
     * model owns eleven separate StoreStatusRepositoryImpl chains that share only the singleton
     * Shizuku manager.
     */
    StoreStatusRepositoryImpl storeStatusRepositoryImpl() {
      return new StoreStatusRepositoryImpl(storeStatusGatewayImpl());
    }

    SettingPreferenceRepositoryImpl settingPreferenceRepositoryImpl() {
      return new SettingPreferenceRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Both pluginExecuteRepositoryImpl and pluginRepositoryImpl are rebuilt on the singleton per
     * call; the execute repository in turn builds its own PluginExecuteGatewayImpl and
     * ProcessMonitor, while the database and ADB repository inside them are shared singletons.
     */
    ExecuteOnePluginUseCase executeOnePluginUseCase() {
      return new ExecuteOnePluginUseCase(singletonCImpl.pluginExecuteRepositoryImpl(), singletonCImpl.pluginRepositoryImpl(), storeStatusRepositoryImpl(), settingPreferenceRepositoryImpl());
    }

    /**
     * Gets its own plugin, execute and status repositories, separate from those of
     * executeOnePluginUseCase, even when both go to the same execute-screen view model.
     */
    AbortPluginProcessUseCase abortPluginProcessUseCase() {
      return new AbortPluginProcessUseCase(singletonCImpl.pluginRepositoryImpl(), singletonCImpl.pluginExecuteRepositoryImpl(), storeStatusRepositoryImpl());
    }

    GetMemoryStatusUseCase getMemoryStatusUseCase() {
      return new GetMemoryStatusUseCase(storeStatusRepositoryImpl());
    }

    GetStorageStatusUseCase getStorageStatusUseCase() {
      return new GetStorageStatusUseCase(storeStatusRepositoryImpl());
    }

    /**
     * Unlike the neighbouring status use cases, this one reads from the plugin repository rather
     * than from a StoreStatusRepositoryImpl.
     */
    GetPluginStatusUseCase getPluginStatusUseCase() {
      return new GetPluginStatusUseCase(singletonCImpl.pluginRepositoryImpl());
    }

    GetTemperatureStatusUseCase getTemperatureStatusUseCase() {
      return new GetTemperatureStatusUseCase(storeStatusRepositoryImpl());
    }

    GetSELinuxUseCase getSELinuxUseCase() {
      return new GetSELinuxUseCase(storeStatusRepositoryImpl());
    }

    GetKernelStatusUseCase getKernelStatusUseCase() {
      return new GetKernelStatusUseCase(storeStatusRepositoryImpl());
    }

    GetAndroidAndAPIStatusUseCase getAndroidAndAPIStatusUseCase() {
      return new GetAndroidAndAPIStatusUseCase(storeStatusRepositoryImpl());
    }

    /**
     * Reads the execute-context preference through a status repository, the same source that
     * setExecuteContextPreferenceUseCase writes through, though each gets its own repository
     * object.
     */
    GetExecuteContextPreferenceUseCase getExecuteContextPreferenceUseCase(
        ) {
      return new GetExecuteContextPreferenceUseCase(storeStatusRepositoryImpl());
    }

    GetRootStatusUseCase getRootStatusUseCase() {
      return new GetRootStatusUseCase(storeStatusRepositoryImpl());
    }

    /**
     * Built over its own StoreStatusRepositoryImpl like the other status use cases here.
     */
    GetOverallStatusUseCase getOverallStatusUseCase() {
      return new GetOverallStatusUseCase(storeStatusRepositoryImpl());
    }

    SetExecuteContextPreferenceUseCase setExecuteContextPreferenceUseCase() {
      return new SetExecuteContextPreferenceUseCase(storeStatusRepositoryImpl());
    }

    SetEnableChooserPreferenceUseCase setEnableChooserPreferenceUseCase() {
      return new SetEnableChooserPreferenceUseCase(storeStatusRepositoryImpl());
    }

    /**
     * Reads from the setting preference repository, not the status repository;
     * setEnableAutoUpdateUseCase writes through another instance of the same repository type.
     */
    GetEnableAutoUpdatePreferenceUseCase getEnableAutoUpdatePreferenceUseCase(
        ) {
      return new GetEnableAutoUpdatePreferenceUseCase(settingPreferenceRepositoryImpl());
    }

    /**
     * Wraps the one memoized HttpClient, so every API object built here shares the client's
     * configuration and connection handling.
     */
    GithubReleaseAPI githubReleaseAPI() {
      return new GithubReleaseAPI(singletonCImpl.provideKtorClientProvider.get());
    }

    /**
     * Each layer of the update check (API, gateway, repository, use case) is a new object on every
     * call; only the HttpClient underneath is shared.
     */
    StoreUpdateGatewayImpl storeUpdateGatewayImpl() {
      return new StoreUpdateGatewayImpl(githubReleaseAPI());
    }

    StoreUpdateRepositoryImpl storeUpdateRepositoryImpl() {
      return new StoreUpdateRepositoryImpl(storeUpdateGatewayImpl());
    }

    GetLatestVersionUseCase getLatestVersionUseCase() {
      return new GetLatestVersionUseCase(storeUpdateRepositoryImpl());
    }

    /**
     * The gateway is new per call but wraps the singleton Shizuku user-service manager, the same
     * instance used by the status gateways and the ADB repository.
     */
    ShizukuUserServiceGatewayImpl shizukuUserServiceGatewayImpl() {
      return new ShizukuUserServiceGatewayImpl(singletonCImpl.shizukuUserServiceManagerProvider.get());
    }

    /**
     * Both the home and shell view models call this, and each receives a separate use case and
     * gateway over the shared manager.
     */
    GetADBShellStatusUseCase getADBShellStatusUseCase() {
      return new GetADBShellStatusUseCase(shizukuUserServiceGatewayImpl());
    }

    /**
     * Same shared HttpClient as the release and source APIs.
     */
    PluginMarketAPI pluginMarketAPI() {
      return new PluginMarketAPI(singletonCImpl.provideKtorClientProvider.get());
    }

    PluginMarketGatewayImpl pluginMarketGatewayImpl() {
      return new PluginMarketGatewayImpl(pluginMarketAPI());
    }

    /**
     * Chain is API to gateway to use case, with no repository layer in between.
     */
    GetRemotePluginListUseCase getRemotePluginListUseCase() {
      return new GetRemotePluginListUseCase(pluginMarketGatewayImpl());
    }

    /**
     * Passes a plugin repository and a plugin gateway as two separate calls, so the use case sees
     * a PluginGatewayImpl distinct from the one inside the repository it receives.
     */
    InstallPluginFromMarketUseCase installPluginFromMarketUseCase() {
      return new InstallPluginFromMarketUseCase(singletonCImpl.pluginRepositoryImpl(), singletonCImpl.pluginGatewayImpl());
    }

    /**
     * Same shape as the plugin install path: the environment repository holds its own
     * EnvironmentGatewayImpl, separate from the one passed in beside it.
     */
    InstallEnvironmentFromMarketUseCase installEnvironmentFromMarketUseCase() {
      return new InstallEnvironmentFromMarketUseCase(singletonCImpl.environmentRepositoryImpl(), singletonCImpl.environmentGatewayImpl());
    }

    /**
     * Pairs the plugin repository with the file-system capability gateway, a new one per call over
     * the application context.
     */
    GetWholePluginInfoUseCase getWholePluginInfoUseCase() {
      return new GetWholePluginInfoUseCase(singletonCImpl.pluginRepositoryImpl(), singletonCImpl.androidFileSystemCapabilityGatewayImpl());
    }

    GetWholeEnvironmentInfoUseCase getWholeEnvironmentInfoUseCase() {
      return new GetWholeEnvironmentInfoUseCase(singletonCImpl.environmentRepositoryImpl(), singletonCImpl.androidFileSystemCapabilityGatewayImpl());
    }

    InstallOnePluginUseCase installOnePluginUseCase() {
      return new InstallOnePluginUseCase(singletonCImpl.pluginRepositoryImpl(), singletonCImpl.pluginGatewayImpl());
    }

    InstallOneEnvironmentUseCase installOneEnvironmentUseCase() {
      return new InstallOneEnvironmentUseCase(singletonCImpl.environmentGatewayImpl(), singletonCImpl.environmentRepositoryImpl());
    }

    /**
     * Composes two other use cases, each built here with its own repository and gateway, plus a
     * separate file-system gateway; installing a module therefore involves three file-system
     * gateway instances in all.
     */
    InstallModuleUseCase installModuleUseCase() {
      return new InstallModuleUseCase(singletonCImpl.androidFileSystemCapabilityGatewayImpl(), installOnePluginUseCase(), installOneEnvironmentUseCase());
    }

    SetPluginEnabledUseCase setPluginEnabledUseCase() {
      return new SetPluginEnabledUseCase(singletonCImpl.pluginRepositoryImpl());
    }

    SetEnvironmentEnabledUseCase setEnvironmentEnabledUseCase() {
      return new SetEnvironmentEnabledUseCase(singletonCImpl.environmentRepositoryImpl());
    }

    /**
     * Plugin uninstall takes a plugin gateway, while the environment uninstall below takes the
     * file-system gateway instead.
     */
    UninstallOnePluginUseCase uninstallOnePluginUseCase() {
      return new UninstallOnePluginUseCase(singletonCImpl.pluginRepositoryImpl(), singletonCImpl.pluginGatewayImpl());
    }

    UninstallOneEnvironmentUseCase uninstallOneEnvironmentUseCase() {
      return new UninstallOneEnvironmentUseCase(singletonCImpl.environmentRepositoryImpl(), singletonCImpl.androidFileSystemCapabilityGatewayImpl());
    }

    GetPluginInfoCountUseCase getPluginInfoCountUseCase() {
      return new GetPluginInfoCountUseCase(singletonCImpl.pluginRepositoryImpl());
    }

    /**
     * All six settings-screen use cases take separate SettingPreferenceRepositoryImpl instances
     * over the same application context.
     */
    GetSettingScreenPreferencesUseCase getSettingScreenPreferencesUseCase() {
      return new GetSettingScreenPreferencesUseCase(settingPreferenceRepositoryImpl());
    }

    SetNotifyPluginStatusUseCase setNotifyPluginStatusUseCase() {
      return new SetNotifyPluginStatusUseCase(settingPreferenceRepositoryImpl());
    }

    SetUseThirdPartyNotificationPushUseCase setUseThirdPartyNotificationPushUseCase(
        ) {
      return new SetUseThirdPartyNotificationPushUseCase(settingPreferenceRepositoryImpl());
    }

    SetAllowInsecureConnectionUseCase setAllowInsecureConnectionUseCase() {
      return new SetAllowInsecureConnectionUseCase(settingPreferenceRepositoryImpl());
    }

    SetUseDotProtectedConnectionUseCase setUseDotProtectedConnectionUseCase() {
      return new SetUseDotProtectedConnectionUseCase(settingPreferenceRepositoryImpl());
    }

    SetEnableAutoUpdateUseCase setEnableAutoUpdateUseCase() {
      return new SetEnableAutoUpdateUseCase(settingPreferenceRepositoryImpl());
    }

    /**
     * New per call. A shell view model ends up with four of these: one each for the context,
     * run-as and jump-to-directory use cases, and one inside shellExecuteContextProviderImpl.
     */
    ShellPreferencesRepositoryImpl shellPreferencesRepositoryImpl() {
      return new ShellPreferencesRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Mixes a shell preference repository with the environment repository from the singleton,
     * which brings the shared database along.
     */
    ShellExecuteContextProviderImpl shellExecuteContextProviderImpl() {
      return new ShellExecuteContextProviderImpl(shellPreferencesRepositoryImpl(), singletonCImpl.environmentRepositoryImpl());
    }

    /**
     * Uses the memoized ShizukuAdbRepositoryImpl, the same object the plugin execute gateway and
     * the Shizuku ADB screen view model receive.
     */
    ExecuteShellGatewayImpl executeShellGatewayImpl() {
      return new ExecuteShellGatewayImpl(singletonCImpl.shizukuAdbRepositoryImplProvider.get(), singletonCImpl.androidFileSystemCapabilityGatewayImpl(), shellExecuteContextProviderImpl());
    }

    RunCommandUseCase runCommandUseCase() {
      return new RunCommandUseCase(executeShellGatewayImpl());
    }

    /**
     * Root shell status comes from a status repository, while ADB shell status comes from the
     * Shizuku gateway.
     */
    GetRootShellStatusUseCase getRootShellStatusUseCase() {
      return new GetRootShellStatusUseCase(storeStatusRepositoryImpl());
    }

    GetShellContextPreferencesUseCase getShellContextPreferencesUseCase() {
      return new GetShellContextPreferencesUseCase(shellPreferencesRepositoryImpl());
    }

    SetShellEnableRunAsUseCase setShellEnableRunAsUseCase() {
      return new SetShellEnableRunAsUseCase(shellPreferencesRepositoryImpl());
    }

    SetShellJumpToDirectoryUseCase setShellJumpToDirectoryUseCase() {
      return new SetShellJumpToDirectoryUseCase(shellPreferencesRepositoryImpl());
    }

    /**
     * Third API type built over the single shared HttpClient.
     */
    PluginSourceAPI pluginSourceAPI() {
      return new PluginSourceAPI(singletonCImpl.provideKtorClientProvider.get());
    }

    PluginSourceGatewayImpl pluginSourceGatewayImpl() {
      return new PluginSourceGatewayImpl(pluginSourceAPI());
    }

    /**
     * Takes the application context, the memoized database and a fresh gateway; each of the five
     * source-screen use cases below gets its own repository, but all of them read and write the
     * same database object.
     */
    PluginSourceRepositoryImpl pluginSourceRepositoryImpl() {
      return new PluginSourceRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRootlessStoreDataBaseProvider.get(), pluginSourceGatewayImpl());
    }

    GetWholeSourceUseCase getWholeSourceUseCase() {
      return new GetWholeSourceUseCase(pluginSourceRepositoryImpl());
    }

    GetPluginSourceCountUseCase getPluginSourceCountUseCase() {
      return new GetPluginSourceCountUseCase(pluginSourceRepositoryImpl());
    }

    AddOneSourceByDefaultUseCase addOneSourceByDefaultUseCase() {
      return new AddOneSourceByDefaultUseCase(pluginSourceRepositoryImpl());
    }

    AddOneSourceByAuthenticationUseCase addOneSourceByAuthenticationUseCase() {
      return new AddOneSourceByAuthenticationUseCase(pluginSourceRepositoryImpl());
    }

    DeleteOneSourceUseCase deleteOneSourceUseCase() {
      return new DeleteOneSourceUseCase(pluginSourceRepositoryImpl());
    }

    /**
     * Both notification use cases take a repository from the singleton component that wraps only
     * the shared database.
     */
    AddOneNotificationPreferenceUseCase addOneNotificationPreferenceUseCase() {
      return new AddOneNotificationPreferenceUseCase(singletonCImpl.notificationPreferenceRepositoryImpl());
    }

    GetOneNotificationPreferenceUseCase getOneNotificationPreferenceUseCase() {
      return new GetOneNotificationPreferenceUseCase(singletonCImpl.notificationPreferenceRepositoryImpl());
    }

    /**
     * Keys are the class-name strings exposed by the LazyMapKey classes, not Class objects; the
     * nine entries match the capacity of 9. The raw Provider casts are needed because each field
     * is typed to its own ViewModel while the map holds Provider<ViewModel>.
     */
    @SuppressWarnings("rawtypes")
    Map hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(9).put(RootLessStoreExecuteScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStoreExecuteScreenViewModelProvider)).put(RootLessStoreHomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStoreHomeScreenViewModelProvider)).put(RootLessStoreMarketScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStoreMarketScreenViewModelProvider)).put(RootLessStorePluginScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStorePluginScreenViewModelProvider)).put(RootLessStoreSettingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStoreSettingScreenViewModelProvider)).put(RootLessStoreShellScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStoreShellScreenViewModelProvider)).put(RootLessStoreSourceScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStoreSourceScreenViewModelProvider)).put(RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootLessStoreThirdPartyNotificationScreenViewModelProvider)).put(RootlessStoreShizukuAdbScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rootlessStoreShizukuAdbScreenViewModelProvider)).build();
    }

    /**
     * Ids 0 to 8 must match the case labels in SwitchingProvider.get; reassigning one without
     * changing the switch would make that screen's provider build a different ViewModel and fail
     * its cast where it is used.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.rootLessStoreExecuteScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.rootLessStoreHomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.rootLessStoreMarketScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.rootLessStorePluginScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.rootLessStoreSettingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.rootLessStoreShellScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.rootLessStoreSourceScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.rootLessStoreThirdPartyNotificationScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.rootlessStoreShizukuAdbScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * LazyClassKeyMap matches Class lookups against the stored class-name strings. A new map is
     * built on every call, but it always holds the same provider instances.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    /**
     * No view model here takes assisted parameters, so the assisted map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One provider class serves all nine view models; the id chosen in initialize selects which
     * constructor get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl,
          com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Not memoized: each get() constructs a new ViewModel together with its whole dependency
       * chain, and only the objects the singleton component caches are reused.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel
          // The execute screen receives an execute use case and an abort use case, each with its
          // own repositories.
          return (T) new RootLessStoreExecuteScreenViewModel(viewModelCImpl.executeOnePluginUseCase(), viewModelCImpl.abortPluginProcessUseCase());

          case 1: // com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel
          // Fifteen use cases are built for the home screen, eleven of them over separate status
          // repositories; the plugin, settings, update and ADB-status ones come from other chains.
          return (T) new RootLessStoreHomeScreenViewModel(viewModelCImpl.getMemoryStatusUseCase(), viewModelCImpl.getStorageStatusUseCase(), viewModelCImpl.getPluginStatusUseCase(), viewModelCImpl.getTemperatureStatusUseCase(), viewModelCImpl.getSELinuxUseCase(), viewModelCImpl.getKernelStatusUseCase(), viewModelCImpl.getAndroidAndAPIStatusUseCase(), viewModelCImpl.getExecuteContextPreferenceUseCase(), viewModelCImpl.getRootStatusUseCase(), viewModelCImpl.getOverallStatusUseCase(), viewModelCImpl.setExecuteContextPreferenceUseCase(), viewModelCImpl.setEnableChooserPreferenceUseCase(), viewModelCImpl.getEnableAutoUpdatePreferenceUseCase(), viewModelCImpl.getLatestVersionUseCase(), viewModelCImpl.getADBShellStatusUseCase());

          case 2: // com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel
          return (T) new RootLessStoreMarketScreenViewModel(viewModelCImpl.getRemotePluginListUseCase(), viewModelCImpl.installPluginFromMarketUseCase(), viewModelCImpl.installEnvironmentFromMarketUseCase());

          case 3: // com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel
          // The abort use case here is a different instance from the execute screen's, so the two
          // screens do not share repository objects.
          return (T) new RootLessStorePluginScreenViewModel(viewModelCImpl.getWholePluginInfoUseCase(), viewModelCImpl.getWholeEnvironmentInfoUseCase(), viewModelCImpl.installModuleUseCase(), viewModelCImpl.setPluginEnabledUseCase(), viewModelCImpl.setEnvironmentEnabledUseCase(), viewModelCImpl.uninstallOnePluginUseCase(), viewModelCImpl.uninstallOneEnvironmentUseCase(), viewModelCImpl.abortPluginProcessUseCase(), viewModelCImpl.getPluginInfoCountUseCase());

          case 4: // com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel
          return (T) new RootLessStoreSettingScreenViewModel(viewModelCImpl.getSettingScreenPreferencesUseCase(), viewModelCImpl.setNotifyPluginStatusUseCase(), viewModelCImpl.setUseThirdPartyNotificationPushUseCase(), viewModelCImpl.setAllowInsecureConnectionUseCase(), viewModelCImpl.setUseDotProtectedConnectionUseCase(), viewModelCImpl.setEnableAutoUpdateUseCase());

          case 5: // com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel
          // Shares only the singleton ADB repository and Shizuku manager with other screens; its
          // preference repositories and gateways are private to this view model.
          return (T) new RootLessStoreShellScreenViewModel(viewModelCImpl.runCommandUseCase(), viewModelCImpl.getRootShellStatusUseCase(), viewModelCImpl.getADBShellStatusUseCase(), viewModelCImpl.getShellContextPreferencesUseCase(), viewModelCImpl.setShellEnableRunAsUseCase(), viewModelCImpl.setShellJumpToDirectoryUseCase());

          case 6: // com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel
          return (T) new RootLessStoreSourceScreenViewModel(viewModelCImpl.getWholeSourceUseCase(), viewModelCImpl.getPluginSourceCountUseCase(), viewModelCImpl.addOneSourceByDefaultUseCase(), viewModelCImpl.addOneSourceByAuthenticationUseCase(), viewModelCImpl.deleteOneSourceUseCase());

          case 7: // com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel
          // Both use cases read and write notification preferences through separate repositories
          // over the shared database.
          return (T) new RootLessStoreThirdPartyNotificationScreenViewModel(viewModelCImpl.addOneNotificationPreferenceUseCase(), viewModelCImpl.getOneNotificationPreferenceUseCase());

          case 8: // com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel
          // Receives the memoized ADB repository itself rather than a freshly built chain, so
          // state held in it is visible to the shell and plugin execution paths.
          return (T) new RootlessStoreShizukuAdbScreenViewModel(singletonCImpl.shizukuAdbRepositoryImplProvider.get());

          // Unreachable through initialize, which assigns only ids 0 to 8; hitting it means an id
          // and the switch no longer agree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Obtained from ActivityCImpl, either directly or through the Hilt factory; it carries the
   * singleton and retained components, and the caller supplies the handle and lifecycle.
   */
  private static final class ViewModelCBuilder implements RootlessStoreApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewModelCBuilder savedStateHandle(
        SavedStateHandle handle) {
      // Null is rejected here with a NullPointerException rather than left for build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewModelCBuilder viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public RootlessStoreApp_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction; a missing handle or lifecycle throws
      // IllegalStateException and no ViewModelCImpl is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached directly to an activity; it adds no bindings and resolves
   * everything through its ancestors.
   */
  private static final class ViewCImpl extends RootlessStoreApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Created only by ActivityCImpl.viewComponentBuilder, so its activity and retained scopes are
   * fixed before the View is supplied.
   */
  private static final class ViewCBuilder implements RootlessStoreApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewCBuilder view(
        View view) {
      // A null view fails here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RootlessStoreApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if no view was supplied before build.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root of the graph, created once per Builder.build. It owns the context module and the four
   * memoized providers, and it exposes factory methods for plugin, environment, notification and
   * execution objects that child components call and that return new objects each time.
   */
  private static final class SingletonCImpl extends RootlessStoreApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this;

    /**
     * Wrapped by DoubleCheck, so the first get() creates the client and every later call, from any
     * thread, returns that same instance.
     */
    Provider<HttpClient> provideKtorClientProvider;

    /**
     * Memoized like the client; the status gateways, the Shizuku gateway and the ADB repository
     * all share this one manager.
     */
    Provider<ShizukuUserServiceManager> shizukuUserServiceManagerProvider;

    /**
     * One database instance for the whole graph; every repository that takes it shares the same
     * object.
     */
    Provider<RootlessStoreDatabase> provideRootlessStoreDataBaseProvider;

    /**
     * One memoized repository shared by the shell gateway, the plugin execute gateway and the
     * Shizuku ADB view model.
     */
    Provider<ShizukuAdbRepositoryImpl> shizukuAdbRepositoryImplProvider;

    /**
     * The module is stored before initialize, since case 1 of the switching provider reads it
     * whenever the database is first requested.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * A new download helper per call, over the shared HttpClient; the plugin and environment
     * gateways each build their own.
     */
    DownloadPluginPackage downloadPluginPackage() {
      return new DownloadPluginPackage(provideKtorClientProvider.get());
    }

    AndroidFileSystemCapabilityGatewayImpl androidFileSystemCapabilityGatewayImpl(
        ) {
      return new AndroidFileSystemCapabilityGatewayImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each plugin gateway gets its own download helper and file-system gateway, both built on the
     * spot.
     */
    PluginGatewayImpl pluginGatewayImpl() {
      return new PluginGatewayImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), downloadPluginPackage(), androidFileSystemCapabilityGatewayImpl());
    }

    /**
     * Asking for a plugin repository also builds a new plugin gateway; the database is the only
     * shared piece.
     */
    PluginRepositoryImpl pluginRepositoryImpl() {
      return new PluginRepositoryImpl(provideRootlessStoreDataBaseProvider.get(), pluginGatewayImpl());
    }

    /**
     * Same construction as the plugin gateway, with its own download helper and file-system
     * gateway.
     */
    EnvironmentGatewayImpl environmentGatewayImpl() {
      return new EnvironmentGatewayImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), downloadPluginPackage(), androidFileSystemCapabilityGatewayImpl());
    }

    EnvironmentRepositoryImpl environmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl(provideRootlessStoreDataBaseProvider.get(), environmentGatewayImpl());
    }

    BarkNotificationAPI barkNotificationAPI() {
      return new BarkNotificationAPI(provideKtorClientProvider.get());
    }

    /**
     * Combines the application context with a new BarkNotificationAPI over the shared client.
     */
    NotificationManagerGatewayImpl notificationManagerGatewayImpl() {
      return new NotificationManagerGatewayImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), barkNotificationAPI());
    }

    NotificationPreferenceRepositoryImpl notificationPreferenceRepositoryImpl() {
      return new NotificationPreferenceRepositoryImpl(provideRootlessStoreDataBaseProvider.get());
    }

    /**
     * Builds its own notification manager gateway and preference repository.
     */
    PostPluginExitNotificationUseCase postPluginExitNotificationUseCase() {
      return new PostPluginExitNotificationUseCase(notificationManagerGatewayImpl(), notificationPreferenceRepositoryImpl());
    }

    /**
     * The monitor receives two separate NotificationManagerGatewayImpl objects, one passed
     * directly and one held inside the exit-notification use case.
     */
    ProcessMonitor processMonitor() {
      return new ProcessMonitor(notificationManagerGatewayImpl(), postPluginExitNotificationUseCase());
    }

    /**
     * Uses the memoized ADB repository together with a new environment repository and a new
     * ProcessMonitor, so each execute gateway has its own monitor.
     */
    PluginExecuteGatewayImpl pluginExecuteGatewayImpl() {
      return new PluginExecuteGatewayImpl(shizukuAdbRepositoryImplProvider.get(), environmentRepositoryImpl(), processMonitor());
    }

    /**
     * Builds its own execute gateway, and with it a separate ProcessMonitor, alongside a
     * file-system gateway and the shared database.
     */
    PluginExecuteRepositoryImpl pluginExecuteRepositoryImpl() {
      return new PluginExecuteRepositoryImpl(pluginExecuteGatewayImpl(), androidFileSystemCapabilityGatewayImpl(), provideRootlessStoreDataBaseProvider.get());
    }

    /**
     * Passes one execute gateway directly and another through pluginExecuteRepositoryImpl, so the
     * runtime setup use case holds two distinct PluginExecuteGatewayImpl objects, each with its
     * own ProcessMonitor.
     */
    SetUpRuntimeUseCase setUpRuntimeUseCase() {
      return new SetUpRuntimeUseCase(pluginRepositoryImpl(), pluginExecuteGatewayImpl(), pluginExecuteRepositoryImpl());
    }

    /**
     * Only wraps the providers; nothing is created until the first get(). Case 2 reads
     * shizukuUserServiceManagerProvider when it runs, not here, so the assignment order among
     * these four fields matters only in that all of them are set before any get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideKtorClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 0));
      this.provideRootlessStoreDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<RootlessStoreDatabase>(singletonCImpl, 1));
      this.shizukuUserServiceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ShizukuUserServiceManager>(singletonCImpl, 3));
      this.shizukuAdbRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ShizukuAdbRepositoryImpl>(singletonCImpl, 2));
    }

    /**
     * Called by the application to fill its injected fields; it delegates so the injection steps
     * live in one private method.
     */
    @Override
    public void injectRootlessStoreApp(RootlessStoreApp rootlessStoreApp) {
      injectRootlessStoreApp2(rootlessStoreApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, which leaves Hilt's fragment context behaviour at its library
      // default.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder on each call; Hilt supplies the SavedStateHandleHolder
      // before building.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder that carries only the singleton component, since service components
      // sit directly under it.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the shared HttpClient, then builds a runtime setup use case. Building that use case
     * calls get() on the database, the client (through the download helper) and the ADB repository
     * (which pulls in the Shizuku manager), so injecting the application creates all four
     * singletons.
     */
    private RootlessStoreApp injectRootlessStoreApp2(RootlessStoreApp instance) {
      RootlessStoreApp_MembersInjector.injectKtorClient(instance, provideKtorClientProvider.get());
      RootlessStoreApp_MembersInjector.injectSetUpRuntimeUseCase(instance, setUpRuntimeUseCase());
      return instance;
    }

    /**
     * Dispatches singleton creation by id. The DoubleCheck wrappers in initialize make each case
     * run at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.ktor.client.HttpClient
          // The client comes from a static factory method of the Ktor module and needs no inputs.
          return (T) KtorClientHiltModule_ProvideKtorClientFactory.provideKtorClient();

          case 1: // com.raltenex.rootless_store.data.database.RootlessStoreDatabase
          // The database factory takes the application context from the stored context module.
          return (T) DataBaseHiltModule_ProvideRootlessStoreDataBaseFactory.provideRootlessStoreDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
          // Goes through the memoized manager provider, so this repository and every other
          // consumer share one ShizukuUserServiceManager.
          return (T) new ShizukuAdbRepositoryImpl(singletonCImpl.shizukuUserServiceManagerProvider.get());

          case 3: // com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
          // Built with no arguments; only the DoubleCheck wrapper makes it a single shared
          // instance.
          return (T) new ShizukuUserServiceManager();

          // Only ids 0 to 3 are assigned in initialize, so this branch fires only if an id and a
          // case label drift apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for an Android service; it links only to the singleton component and adds no
   * bindings.
   */
  private static final class ServiceCImpl extends RootlessStoreApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder; the service instance is the one required
   * input.
   */
  private static final class ServiceCBuilder implements RootlessStoreApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ServiceCBuilder service(
        Service service) {
      // A null service is rejected here with a NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RootlessStoreApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a fragment, nested under an activity component; it adds no bindings and serves
   * as parent for view-with-fragment components.
   */
  private static final class FragmentCImpl extends RootlessStoreApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so view models requested from a fragment use the same
     * key map and a ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its ancestors, so views inside the fragment
      // resolve through the same chain.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Created only by ActivityCImpl.fragmentComponentBuilder; the caller supplies the Fragment.
   */
  private static final class FragmentCBuilder implements RootlessStoreApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.FragmentCBuilder fragment(
        Fragment fragment) {
      // A null fragment fails here with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RootlessStoreApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if no fragment was supplied.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The only way to create the root component; the application context module is the one required
   * input.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Null is rejected at once; calling the method again replaces the stored module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public RootlessStoreApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called; each
      // successful build creates a separate SingletonCImpl with its own singletons.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Component that outlives activity recreation; it owns one memoized lifecycle object and builds
   * activity components under itself.
   */
  private static final class ActivityRetainedCImpl extends RootlessStoreApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized per retained component, so every caller within this component gets the same
     * lifecycle object.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Wraps the lifecycle provider before any caller can reach getActivityRetainedLifecycle.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component created here shares this retained component and therefore its
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the Hilt factory; later calls return the
      // cached instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case dispatcher for this component; id 0 is the only one assigned in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from a static factory with no inputs; the DoubleCheck wrapper
          // keeps it to one instance per component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only if an id other than 0 were assigned.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by SingletonCImpl.retainedComponentBuilder; the SavedStateHandleHolder is required
   * before build.
   */
  private static final class ActivityRetainedCBuilder implements RootlessStoreApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RootlessStoreApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never supplied.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component under a retained component; it supplies Hilt's view-model factory and
   * the builders for fragment, view and view-model components.
   */
  private static final class ActivityCImpl extends RootlessStoreApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so injection sets nothing on MainActivity; it gets its objects through
     * view models instead.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Also empty, so ShizukuActivity receives no fields from this component.
     */
    @Override
    public void injectShizukuActivity(ShizukuActivity shizukuActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new factory on each call, pairing the view-model key map with a fresh
      // ViewModelCBuilder tied to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Wraps the string-keyed map so lookups by Class are matched against class names, as in the
      // view-model provider map.
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Builder for callers that create view-model components directly; it carries the same
      // ancestors as the one inside the factory.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nine entries, one per view model, keyed by the class-name strings from the LazyMapKey
     * classes; each Boolean value comes from that view model's KeyModule.provide(). The entries
     * must cover the same nine classes as the provider map in ViewModelCImpl.
     */
    Map keySetMapOfClassOfAndBooleanBuilder() {
      return MapBuilder.newMapBuilder(9).put(RootLessStoreExecuteScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStoreExecuteScreenViewModel_HiltModules.KeyModule.provide()).put(RootLessStoreHomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStoreHomeScreenViewModel_HiltModules.KeyModule.provide()).put(RootLessStoreMarketScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStoreMarketScreenViewModel_HiltModules.KeyModule.provide()).put(RootLessStorePluginScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStorePluginScreenViewModel_HiltModules.KeyModule.provide()).put(RootLessStoreSettingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStoreSettingScreenViewModel_HiltModules.KeyModule.provide()).put(RootLessStoreShellScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStoreShellScreenViewModel_HiltModules.KeyModule.provide()).put(RootLessStoreSourceScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStoreSourceScreenViewModel_HiltModules.KeyModule.provide()).put(RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules.KeyModule.provide()).put(RootlessStoreShizukuAdbScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootlessStoreShizukuAdbScreenViewModel_HiltModules.KeyModule.provide()).build();
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder; the Activity is the one required
   * input.
   */
  private static final class ActivityCBuilder implements RootlessStoreApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ActivityCBuilder activity(
        Activity activity) {
      // A null activity fails here with a NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RootlessStoreApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called; each build yields a new
      // ActivityCImpl under the same retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new com.raltenex.rootless_store.DaggerRootlessStoreApp_HiltComponents_SingletonC.ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
