/*
 * Holds an object of type clazz as a JSON string under one key, with null passed to the base class
 * as the default.
 */
package com.vungle.sdet.test.data.local.sharedprefs

import android.content.SharedPreferences

import com.google.gson.Gson

class PreferenceJsonLiveData<T>(
    sharedPrefs: SharedPreferences,
    key: String,
    private val gson: Gson,
    private val clazz: Class<T>
) : PreferenceLiveData<T?>(sharedPrefs, key, null) {

    override fun getValueFromPreferences(key: String, defValue: T?): T {
        // A missing key is read as the empty string, which Gson turns into null, and malformed
        // JSON makes fromJson throw JsonSyntaxException.
        return gson.fromJson(sharedPrefs.getString(key, ""), clazz)
    }
}
