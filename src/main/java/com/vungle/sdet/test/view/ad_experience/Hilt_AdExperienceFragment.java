package com.vungle.sdet.test.view.ad_experience;

import com.vungle.sdet.test.databinding.FragmentAdexperienceBinding;
import com.vungle.sdet.test.view.base.Hilt_BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Reflection;

/**
 * Base that Hilt's processor would generate for AdExperienceFragment: it injects the fragment when it is
 * attached and gives it Hilt's view-model factory (see Hilt_BaseFragment).
 */
public abstract class Hilt_AdExperienceFragment extends Hilt_BaseFragment<AdExperienceViewModel, FragmentAdexperienceBinding> {
  private boolean injected = false;

  Hilt_AdExperienceFragment() {
    super(Reflection.getOrCreateKotlinClass(AdExperienceViewModel.class));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdExperienceFragment_GeneratedInjector) this.generatedComponent()).injectAdExperienceFragment(UnsafeCasts.<AdExperienceFragment>unsafeCast(this));
    }
  }
}
