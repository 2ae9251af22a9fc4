/*
 * Declares the Dagger component tree that Hilt uses to inject the app, with SingletonC at the
 * root. A parent reaches each child through a builder module. The parent lists that module, which
 * names the subcomponent and binds its Builder to Hilt's generic builder type. Hilt's component
 * managers can then ask for the generic type without knowing these classes. Scope narrows going
 * down: singleton, then activity-retained, then activity and view model side by side, then
 * fragment and view, then view-with-fragment. Service hangs directly off the singleton, and every
 * child sees all bindings of its ancestors.
 */
package com.raltenex.rootless_store;

import com.raltenex.rootless_store.data.di.DataBaseHiltModule;
import com.raltenex.rootless_store.data.di.KtorClientHiltModule;
import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreMarketScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStorePluginScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreSourceScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules;
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holds no state; all the wiring lives in the nested annotations, which Dagger reads at build time
 * to generate the component implementations.
 */
public final class RootlessStoreApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private RootlessStoreApp_HiltComponents() {
  }

  /**
   * Installing this module in SingletonC is what makes ServiceC a child of the singleton
   * component.
   */
  @dagger.Module(
      subcomponents = RootlessStoreApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in SingletonC, so each activity-retained component is created from the singleton graph
   * and survives activity configuration changes.
   */
  @dagger.Module(
      subcomponents = RootlessStoreApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so each ActivityC is a child of the retained component and sees
   * the view model keys installed there.
   */
  @dagger.Module(
      subcomponents = RootlessStoreApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Same alias pattern; ActivityRetainedC's builder entry point lets ActivityComponentManager
     * fetch this builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child, so view models cannot reach activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = RootlessStoreApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = RootlessStoreApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityC, so every fragment component is a child of its host activity's component.
   */
  @dagger.Module(
      subcomponents = RootlessStoreApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only in FragmentC, so a ViewWithFragmentC exists only under a fragment and can see
   * fragment bindings, unlike ViewC.
   */
  @dagger.Module(
      subcomponents = RootlessStoreApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf component with no modules of its own, so nothing can be created beneath it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements GeneratedComponent,
      ViewWithFragmentComponent {
    /**
     * Empty because build and the seed methods are inherited from
     * ViewWithFragmentComponentBuilder; Dagger generates the implementation.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The FragmentEntryPoint lets Hilt fetch the default view model factory for a fragment. The
   * view-with-fragment builder entry point lets views inside the fragment build their own
   * component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GeneratedComponent, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf like ViewWithFragmentC, but its parent is the activity component, so it has no fragment
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements GeneratedComponent, ViewComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * HiltViewModelFactory reads the view model map through ViewModelFactoriesEntryPoint, and each
   * BindsModule here adds one screen's view model to that map. Adding a view model needs both its
   * BindsModule here and its KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          RootLessStoreExecuteScreenViewModel_HiltModules.BindsModule.class,
          RootLessStoreHomeScreenViewModel_HiltModules.BindsModule.class,
          RootLessStoreMarketScreenViewModel_HiltModules.BindsModule.class,
          RootLessStorePluginScreenViewModel_HiltModules.BindsModule.class,
          RootLessStoreSettingScreenViewModel_HiltModules.BindsModule.class,
          RootLessStoreShellScreenViewModel_HiltModules.BindsModule.class,
          RootLessStoreSourceScreenViewModel_HiltModules.BindsModule.class,
          RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules.BindsModule.class,
          RootlessStoreShizukuAdbScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements GeneratedComponent, ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Because it extends both injector interfaces, Dagger generates members-injection methods for
   * MainActivity and ShizukuActivity. An activity whose injector is not listed here cannot be
   * injected through this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements GeneratedComponent, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      ShizukuActivity_GeneratedInjector {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The KeyModules declare which view model classes are injectable. They sit here, above
   * ViewModelC, so a requested class can be checked against the key set before any ViewModelC is
   * built.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          RootLessStoreExecuteScreenViewModel_HiltModules.KeyModule.class,
          RootLessStoreHomeScreenViewModel_HiltModules.KeyModule.class,
          RootLessStoreMarketScreenViewModel_HiltModules.KeyModule.class,
          RootLessStorePluginScreenViewModel_HiltModules.KeyModule.class,
          RootLessStoreSettingScreenViewModel_HiltModules.KeyModule.class,
          RootLessStoreShellScreenViewModel_HiltModules.KeyModule.class,
          RootLessStoreSourceScreenViewModel_HiltModules.KeyModule.class,
          RootLessStoreThirdPartyNotificationScreenViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RootlessStoreShizukuAdbScreenViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements GeneratedComponent,
      ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built from SingletonC through ServiceCBuilderModule and has no modules, so services see only
   * singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements GeneratedComponent, ServiceComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component, where the application context and the database and Ktor client modules
   * supply app-wide bindings. It extends RootlessStoreApp_GeneratedInjector so the application
   * object is injected from this graph. Its two builder entry points let the retained and service
   * managers start children. It carries both the jakarta and javax Singleton scopes, so bindings
   * scoped with either annotation can live here.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          DataBaseHiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          KtorClientHiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements GeneratedComponent, RootlessStoreApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
