/*
 * Application class that plants a debug log tree in debug builds and, on each process start, adds
 * one to a launch counter kept in private shared preferences.
 */
package com.vungle.sdet.test

import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class TestApp: Hilt_TestApp() {

    override fun onCreate() {
        super.onCreate()
        if(BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }

        val sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val currentCount = sharedPreferences.getInt(KEY_APP_LAUNCH_COUNT, 0)
        // apply() saves asynchronously, and a first launch reads the default 0 and stores 1.
        sharedPreferences.edit()
            .putInt(KEY_APP_LAUNCH_COUNT, currentCount + 1)
            .apply()
    }

    companion object {
        const val PREF_NAME = "app_prefs"
        private const val KEY_APP_LAUNCH_COUNT = "run_count"
    }
}
