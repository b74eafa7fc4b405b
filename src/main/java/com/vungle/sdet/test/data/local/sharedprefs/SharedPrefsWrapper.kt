package com.vungle.sdet.test.data.local.sharedprefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Typed access to shared preferences. Int, Long and String values are stored as themselves and
 * any other type as JSON text, so get must be called with the type that set stored.
 */
class SharedPrefsWrapper(val sharedPreferences: SharedPreferences, val gson: Gson) {

    /**
     * A missing key gives 0 for Int and Long and null for String and the JSON types, so those
     * must be asked for as nullable, like get<String?>.
     */
    inline fun <reified T> get(key: String): T {
        val type = object : TypeToken<T>() {}.type
        val value: Any? = when (type) {
            Int::class.javaObjectType -> sharedPreferences.getInt(key, 0)
            Long::class.javaObjectType -> sharedPreferences.getLong(key, 0L)
            String::class.java -> sharedPreferences.getString(key, null)
            else -> sharedPreferences.getString(key, null)?.let { gson.fromJson<T>(it, type) }
        }
        return value as T
    }

    /**
     * Setting null removes the key. The write reaches memory at once and disk asynchronously.
     */
    inline fun <reified T> set(key: String, value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, gson.toJson(value, object : TypeToken<T>() {}.type))
        }
        editor.apply()
    }
}
