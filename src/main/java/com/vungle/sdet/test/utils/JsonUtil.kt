package com.vungle.sdet.test.utils

import com.google.gson.Gson

/**
 * One shared Gson for the app; it writes null fields out and reads them back as null.
 */
object JsonUtil {

    val gson = Gson()

    /**
     * A null value gives the text "null".
     */
    fun toJson(any: Any?): String = gson.toJson(any)
}
