package com.vungle.sdet.test.data.local.sharedprefs

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData of one preference key. The value is read when the first observer becomes active and
 * again whenever the key changes while any observer is active.
 */
abstract class PreferenceLiveData<T>(
    val sharedPrefs: SharedPreferences,
    private val key: String,
    private val defValue: T
) : LiveData<T>() {

    /**
     * A null key means the preferences were cleared, which may have removed this key too.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == null || changedKey == key) {
                value = getValueFromPreferences(key, defValue)
            }
        }

    /**
     * Returns the stored value of key, or defValue when it is absent.
     */
    abstract fun getValueFromPreferences(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}
