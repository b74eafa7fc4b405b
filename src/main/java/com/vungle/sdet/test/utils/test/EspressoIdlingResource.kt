package com.vungle.sdet.test.utils.test

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * One app-wide counter that Espresso waits on: busy while any repository call is running.
 */
object EspressoIdlingResource {

    private const val RESOURCE = "GLOBAL"

    /**
     * Tests register this resource, or read isIdleNow, to know whether work is still running.
     */
    val countingIdlingResource = CountingIdlingResource(RESOURCE)

    fun increment() {
        countingIdlingResource.increment()
    }

    /**
     * A decrement with nothing running is ignored, so the counter never goes below zero.
     */
    fun decrement() {
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
