/*
 * Declares the one method through which a component injects a BannerMRECFragment's dependencies.
 */
package com.vungle.sdet.test.view.banner_mrec;

public interface BannerMRECFragment_GeneratedInjector {
  void injectBannerMRECFragment(BannerMRECFragment bannerMRECFragment);
}
