package com.vungle.sdet.test.view.startpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one shared instance that is created lazily and thread-safely by holder-class
   * initialization.
   */
  public static StartPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(StartPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
