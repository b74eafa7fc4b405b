/*
 * Int form of PreferenceLiveData, which reads its key through getValueFromPreferences.
 */
package com.vungle.sdet.test.data.local.sharedprefs

import android.content.SharedPreferences

class PreferenceIntLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Int
) : PreferenceLiveData<Int>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Int) : Int {
        // getInt returns defValue for a missing key and throws ClassCastException when the stored
        // value is not an int.
        return sharedPrefs.getInt(key, defValue)
    }
}
