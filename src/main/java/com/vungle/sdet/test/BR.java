/*
 * Holds data-binding field ids; _all, with id 0, is the only entry.
 */
package com.vungle.sdet.test;

public class BR {
  public static final int _all = 0;
}
