package com.vungle.sdet.test.view.nativead;

import com.vungle.sdet.test.view.ad_experience.AdExperienceFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's processor would generate for NativeAdFragment: AdExperienceFragment's Hilt base already
 * attaches the component, so this one only injects NativeAdFragment itself.
 */
public abstract class Hilt_NativeAdFragment extends AdExperienceFragment {
  private boolean injected = false;

  Hilt_NativeAdFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NativeAdFragment_GeneratedInjector) this.generatedComponent()).injectNativeAdFragment(UnsafeCasts.<NativeAdFragment>unsafeCast(this));
    }
  }
}
