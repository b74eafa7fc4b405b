/*
 * Registers StartPageViewModel in Hilt's ViewModel map under its fully qualified class name and
 * puts that same name into the map's key set.
 */
package com.vungle.sdet.test.view.startpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class StartPageViewModel_HiltModules {
  private StartPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this StringKey identical to the string KeyModule.provide returns, so the map entry and
     * key-set entry refer to one ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.vungle.sdet.test.view.startpage.StartPageViewModel")
    public abstract ViewModel binds(StartPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.vungle.sdet.test.view.startpage.StartPageViewModel";
    }
  }
}
