/*
 * Declares the one method through which a component injects an AdExperienceFragment's
 * dependencies.
 */
package com.vungle.sdet.test.view.ad_experience;

public interface AdExperienceFragment_GeneratedInjector {
  void injectAdExperienceFragment(AdExperienceFragment adExperienceFragment);
}
