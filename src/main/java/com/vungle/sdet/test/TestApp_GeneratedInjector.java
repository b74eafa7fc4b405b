/*
 * Declares one members-injection method; SingletonC implements it to inject TestApp.
 */
package com.vungle.sdet.test;

public interface TestApp_GeneratedInjector {
  void injectTestApp(TestApp testApp);
}
