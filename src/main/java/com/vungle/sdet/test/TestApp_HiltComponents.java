/*
 * Declares the Dagger component tree Hilt builds for this app: SingletonC is the root @Component
 * and each other abstract class is a @Subcomponent. A component becomes a child's parent by
 * installing that child's builder module. This gives SingletonC over ActivityRetainedC and
 * ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC,
 * and FragmentC over ViewWithFragmentC. Each builder module binds the child's Builder to a generic
 * Hilt builder type. Components implement entry-point interfaces through which Hilt's managers
 * fetch those builders from an existing parent, so children are built top-down at runtime.
 */
package com.vungle.sdet.test;

import com.vungle.sdet.test.di.AppModule;
import com.vungle.sdet.test.di.ApplicationModule;
import com.vungle.sdet.test.di.LocalModule;
import com.vungle.sdet.test.di.RepositoryModule;
import com.vungle.sdet.test.view.MainActivity_GeneratedInjector;
import com.vungle.sdet.test.view.MainViewModel_HiltModules;
import com.vungle.sdet.test.view.ad_experience.AdExperienceFragment_GeneratedInjector;
import com.vungle.sdet.test.view.ad_experience.AdExperienceViewModel_HiltModules;
import com.vungle.sdet.test.view.banner_mrec.BannerMRECFragment_GeneratedInjector;
import com.vungle.sdet.test.view.fullscreen.FullscreenFragment_GeneratedInjector;
import com.vungle.sdet.test.view.nativead.NativeAdFragment_GeneratedInjector;
import com.vungle.sdet.test.view.placement_list.PlacementFragment_GeneratedInjector;
import com.vungle.sdet.test.view.placement_list.PlacementsViewModel_HiltModules;
import com.vungle.sdet.test.view.startpage.StartPageFragment_GeneratedInjector;
import com.vungle.sdet.test.view.startpage.StartPageViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class TestApp_HiltComponents {
  /**
   * Keeps this holder from being instantiated; only its nested types are used.
   */
  private TestApp_HiltComponents() {
  }

  /**
   * Leaf component for views inside a fragment; it installs no modules, so it sees only bindings
   * inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  @SuppressWarnings("deprecation")
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
	  GeneratedComponent {
    /**
     * Dagger generates the implementation; extending the Hilt builder interface lets it be handed
     * out under that generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Whichever component installs this module becomes ViewWithFragmentC's parent; FragmentC is that
   * component.
   */
  @dagger.Module(
      subcomponents = TestApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Code asking for the generic builder type receives the Dagger-generated ViewWithFragmentC
     * builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each Fragment_GeneratedInjector adds a members-injection method for one fragment type, and the
   * entry points let Hilt reach the view builder and default view-model factories from a
   * fragment's component.
   */
  @Subcomponent(
      modules = TestApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @SuppressWarnings("deprecation")
  public abstract static class FragmentC implements AdExperienceFragment_GeneratedInjector,
	  BannerMRECFragment_GeneratedInjector,
	  FullscreenFragment_GeneratedInjector,
	  NativeAdFragment_GeneratedInjector,
	  PlacementFragment_GeneratedInjector,
	  StartPageFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
	  DefaultViewModelFactories.FragmentEntryPoint,
	  FragmentComponent,
	  GeneratedComponent {
    /**
     * FragmentComponentManager obtains this builder through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = TestApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Component for views not tied to a fragment, a child of ActivityC with no modules of its own.
   */
  @Subcomponent
  @SuppressWarnings("deprecation")
  public abstract static class ViewC implements ViewComponent,
	  GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = TestApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Each view model's BindsModule is installed here, while its KeyModule sits in
   * ActivityRetainedC; HiltViewModelFactory reaches these bindings through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AdExperienceViewModel_HiltModules.BindsModule.class,
		  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
		  MainViewModel_HiltModules.BindsModule.class,
		  PlacementsViewModel_HiltModules.BindsModule.class,
		  StartPageViewModel_HiltModules.BindsModule.class
      }
  )
  @SuppressWarnings("deprecation")
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = TestApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * The activity-level modules supply activity bindings, and the two builder modules make
   * FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
		  HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
		  TestApp_HiltComponents.FragmentCBuilderModule.class,
		  TestApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  @SuppressWarnings("deprecation")
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
	  HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
	  FragmentComponentManager.FragmentComponentBuilderEntryPoint,
	  ViewComponentManager.ViewComponentBuilderEntryPoint,
	  ActivityComponent,
	  DefaultViewModelFactories.ActivityEntryPoint,
	  GeneratedComponent {
    // Obtained from ActivityRetainedC through its ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = TestApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AdExperienceViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
		  PlacementsViewModel_HiltModules.KeyModule.class,
		  StartPageViewModel_HiltModules.KeyModule.class,
		  ActivityCBuilderModule.class,
		  ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  @SuppressWarnings("deprecation")
  public abstract static class ActivityRetainedC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
	  ActivityComponentManager.ActivityComponentBuilderEntryPoint,
	  ActivityRetainedComponent,
	  GeneratedComponent {
    // Hilt's retained-component manager gets this builder from SingletonC through its entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = TestApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for services, a direct child of SingletonC with no modules; its builder is reached
   * through SingletonC's ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  @SuppressWarnings("deprecation")
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC alongside ActivityRetainedCBuilderModule.
   */
  @dagger.Module(
      subcomponents = TestApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to the generic type requested by Hilt's service manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
		  ApplicationContextModule.class,
		  ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalModule.class,
          RepositoryModule.class,
          TestApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          TestApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @SuppressWarnings("deprecation")
  public abstract static class SingletonC implements TestApp_GeneratedInjector,
	  FragmentGetContextFix.FragmentGetContextFixEntryPoint,
	  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
	  ServiceComponentManager.ServiceComponentBuilderEntryPoint,
	  SingletonComponent,
	  GeneratedComponent {
  }
}
