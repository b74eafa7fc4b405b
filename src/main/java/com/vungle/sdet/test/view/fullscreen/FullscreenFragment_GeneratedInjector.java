/*
 * Declares the one method through which a component injects a FullscreenFragment's dependencies.
 */
package com.vungle.sdet.test.view.fullscreen;

public interface FullscreenFragment_GeneratedInjector {
  void injectFullscreenFragment(FullscreenFragment fullscreenFragment);
}
