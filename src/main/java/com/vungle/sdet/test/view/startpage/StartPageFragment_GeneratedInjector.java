/*
 * Declares the one method through which a component injects a StartPageFragment's dependencies.
 */
package com.vungle.sdet.test.view.startpage;

public interface StartPageFragment_GeneratedInjector {
  void injectStartPageFragment(StartPageFragment startPageFragment);
}
