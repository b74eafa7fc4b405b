/*
 * Declares an empty class whose annotation silences unused and deprecation warnings.
 */
package com.vungle.sdet.test;

@SuppressWarnings({"unused", "deprecation"})
public class DataBindingTriggerClass {
}
