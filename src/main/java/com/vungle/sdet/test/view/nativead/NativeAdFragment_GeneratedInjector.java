/*
 * Declares the one method through which a component injects a NativeAdFragment's dependencies.
 */
package com.vungle.sdet.test.view.nativead;

public interface NativeAdFragment_GeneratedInjector {
  void injectNativeAdFragment(NativeAdFragment nativeAdFragment);
}
