package com.vungle.sdet.test.view.banner_mrec;

import com.vungle.sdet.test.view.ad_experience.AdExperienceFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's processor would generate for BannerMRECFragment: AdExperienceFragment's Hilt base already
 * attaches the component, so this one only injects BannerMRECFragment itself.
 */
public abstract class Hilt_BannerMRECFragment extends AdExperienceFragment {
  private boolean injected = false;

  Hilt_BannerMRECFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BannerMRECFragment_GeneratedInjector) this.generatedComponent()).injectBannerMRECFragment(UnsafeCasts.<BannerMRECFragment>unsafeCast(this));
    }
  }
}
