/*
 * Injects TestApp's fields before any Application startup code runs and gives Hilt access to the
 * application's dependency graph. onCreate calls hiltInternalInject, which reaches the component
 * through generatedComponent and componentManager. So the supplier below first runs then, unless
 * something calls generatedComponent earlier.
 */
package com.vungle.sdet.test;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's processor would generate for TestApp: it builds the singleton component on
 * first use and injects the application before its own onCreate runs.
 */
public abstract class Hilt_TestApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier passes this application to the context module, so the graph's application context
   * is this very instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTestApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TestApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes injection happen at most once, even if a subclass calls this method before
    // onCreate does.
    if (!injected) {
      injected = true;
      ((TestApp_GeneratedInjector) generatedComponent()).injectTestApp(UnsafeCasts.<TestApp>unsafeCast(this));
    }
  }
}
