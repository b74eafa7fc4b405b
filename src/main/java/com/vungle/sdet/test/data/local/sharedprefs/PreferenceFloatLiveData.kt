/*
 * Float form of PreferenceLiveData, which reads its key through getValueFromPreferences.
 */
package com.vungle.sdet.test.data.local.sharedprefs

import android.content.SharedPreferences

class PreferenceFloatLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Float
) : PreferenceLiveData<Float>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Float) : Float {
        // getFloat falls back to defValue for a missing key and throws ClassCastException when the
        // stored value is not a float.
        return sharedPrefs.getFloat(key, defValue)
    }
}
