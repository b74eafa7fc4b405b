/*
 * Shared Hilt base between BaseFragment and each screen's own base. On attach it wraps the host
 * context in a component context and then calls the subclass's inject(). getContext and the layout
 * inflater both hand out that wrapped context, so lookups and inflated views resolve against the
 * fragment's component. The component manager is created lazily, and the view-model factory is
 * wrapped for Hilt.
 */
package com.vungle.sdet.test.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.reflect.KClass;

/**
 * What the Hilt bases that Hilt's processor would generate for the app's fragments share: each
 * attaches the fragment's component, injects the fragment through its own inject() and gives it
 * Hilt's view-model factory.
 */
public abstract class Hilt_BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then built once and reused for the life of the fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Read once at first attach; when true, getContext keeps returning the wrapper even after the
   * fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The KClass of the screen's view model, passed through unchanged to BaseFragment.
   */
  protected Hilt_BaseFragment(KClass<VM> classViewModel) {
    super(classViewModel);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context must exist before inject(), because injection goes through the component that
    // the wrapper belongs to.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity that the existing wrapper was built over; a
    // fragment reattached to a different activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built from the host context as it stands at first attach; later calls keep this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, so this returns null as well instead of the stale
    // wrapper, unless the flag read at attach turns this off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context means views inflated by this fragment can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked lazy creation as in the activity base; the lock keeps it to one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the fragment through its own _GeneratedInjector, once.
   */
  protected abstract void inject();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps BaseFragment's factory with Hilt's fragment factory, which falls back to it for view
    // models that Hilt does not bind.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
