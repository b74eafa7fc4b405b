package com.vungle.sdet.test.view.placement_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one shared instance that is created lazily and thread-safely by holder-class
   * initialization.
   */
  public static PlacementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(PlacementsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlacementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
