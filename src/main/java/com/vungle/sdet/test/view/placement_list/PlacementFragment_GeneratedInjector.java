/*
 * Declares the one method through which a component injects a PlacementFragment's dependencies.
 */
package com.vungle.sdet.test.view.placement_list;

public interface PlacementFragment_GeneratedInjector {
  void injectPlacementFragment(PlacementFragment placementFragment);
}
