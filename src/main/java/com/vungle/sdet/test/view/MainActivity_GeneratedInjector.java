/*
 * Declares the one method through which a component injects a MainActivity's dependencies.
 */
package com.vungle.sdet.test.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
