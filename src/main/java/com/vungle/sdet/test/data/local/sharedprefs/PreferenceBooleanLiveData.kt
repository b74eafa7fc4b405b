/*
 * Boolean form of PreferenceLiveData, which reads its key through getValueFromPreferences.
 */
package com.vungle.sdet.test.data.local.sharedprefs

import android.content.SharedPreferences

class PreferenceBooleanLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Boolean
) : PreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        // getBoolean returns defValue when the key is missing and throws ClassCastException when
        // the key holds another type.
        return sharedPrefs.getBoolean(key, defValue)
    }
}
