package com.vungle.sdet.test.view.fullscreen;

import com.vungle.sdet.test.view.ad_experience.AdExperienceFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's processor would generate for FullscreenFragment: AdExperienceFragment's Hilt base already
 * attaches the component, so this one only injects FullscreenFragment itself.
 */
public abstract class Hilt_FullscreenFragment extends AdExperienceFragment {
  private boolean injected = false;

  Hilt_FullscreenFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FullscreenFragment_GeneratedInjector) this.generatedComponent()).injectFullscreenFragment(UnsafeCasts.<FullscreenFragment>unsafeCast(this));
    }
  }
}
