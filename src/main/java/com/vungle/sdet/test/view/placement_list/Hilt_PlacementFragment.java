package com.vungle.sdet.test.view.placement_list;

import com.vungle.sdet.test.databinding.FragmentPlacementsBinding;
import com.vungle.sdet.test.view.base.Hilt_BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Reflection;

/**
 * Base that Hilt's processor would generate for PlacementFragment: it injects the fragment when it is
 * attached and gives it Hilt's view-model factory (see Hilt_BaseFragment).
 */
public abstract class Hilt_PlacementFragment extends Hilt_BaseFragment<PlacementsViewModel, FragmentPlacementsBinding> {
  private boolean injected = false;

  Hilt_PlacementFragment() {
    super(Reflection.getOrCreateKotlinClass(PlacementsViewModel.class));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlacementFragment_GeneratedInjector) this.generatedComponent()).injectPlacementFragment(UnsafeCasts.<PlacementFragment>unsafeCast(this));
    }
  }
}
