package com.vungle.sdet.test.view.startpage;

import com.vungle.sdet.test.databinding.FragmentStartpageBinding;
import com.vungle.sdet.test.view.base.Hilt_BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Reflection;

/**
 * Base that Hilt's processor would generate for StartPageFragment: it injects the fragment when it is
 * attached and gives it Hilt's view-model factory (see Hilt_BaseFragment).
 */
public abstract class Hilt_StartPageFragment extends Hilt_BaseFragment<StartPageViewModel, FragmentStartpageBinding> {
  private boolean injected = false;

  Hilt_StartPageFragment() {
    super(Reflection.getOrCreateKotlinClass(StartPageViewModel.class));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StartPageFragment_GeneratedInjector) this.generatedComponent()).injectStartPageFragment(UnsafeCasts.<StartPageFragment>unsafeCast(this));
    }
  }
}
