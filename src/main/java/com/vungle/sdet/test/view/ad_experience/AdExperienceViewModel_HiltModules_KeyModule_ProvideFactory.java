package com.vungle.sdet.test.view.ad_experience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one shared instance. The holder class delays creating it until first use, and class
   * initialization makes that creation thread-safe.
   */
  public static AdExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(AdExperienceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
