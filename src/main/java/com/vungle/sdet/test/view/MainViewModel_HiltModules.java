/*
 * Registers MainViewModel with Hilt's ViewModel map under its fully qualified class name, pairing
 * one map entry with one matching key-set entry.
 */
package com.vungle.sdet.test.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds MainViewModel into the ViewModel map; keep this string key identical to the one
     * KeyModule adds to the key set, so both entries name the same ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.vungle.sdet.test.view.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.vungle.sdet.test.view.MainViewModel";
    }
  }
}
