/*
 * Exposes stored settings as read/write properties, each mapped to one fixed key in
 * sharedPrefsWrapper. Nothing is cached here: every property read calls the wrapper's typed get,
 * and every assignment calls its set under the same key. The type argument given to get decides
 * which type each key is read back as.
 */
package com.vungle.sdet.test.data.local.sharedprefs

import com.vungle.sdet.test.model.uimodel.Initialization

class DefaultSharePrefService(private val sharedPrefsWrapper: SharedPrefsWrapper): SharePrefsService{

    /**
     * The three privacy properties share the PRIVACY_ key prefix and are stored as plain Int
     * values, so the meaning of each number is left to callers.
     */
    override var gdpr: Int
        get() = sharedPrefsWrapper.get<Int>("PRIVACY_GDPR")
        set(value) = sharedPrefsWrapper.set("PRIVACY_GDPR", value)

    override var ccpa: Int
        get() = sharedPrefsWrapper.get<Int>("PRIVACY_CCPA")
        set(value) = sharedPrefsWrapper.set("PRIVACY_CCPA", value)

    override var coppa: Int
        get() = sharedPrefsWrapper.get<Int>("PRIVACY_COPPA")
        set(value) = sharedPrefsWrapper.set("PRIVACY_COPPA", value)

    override var spaceForAds: Long
        get() = sharedPrefsWrapper.get<Long>("MINIMUM_SPACE_ADS")
        set(value) = sharedPrefsWrapper.set("MINIMUM_SPACE_ADS", value)

    /**
     * Extra header entries come as three key/value pairs, and each half has its own key, so a key
     * can be written or cleared without its matching value.
     */
    override var extraKey1: String?
        get() = sharedPrefsWrapper.get<String?>("HEADER_KEY_1")
        set(value) = sharedPrefsWrapper.set("HEADER_KEY_1", value)

    override var extraValue1: String?
        get() = sharedPrefsWrapper.get<String?>("HEADER_VALUE_1")
        set(value) = sharedPrefsWrapper.set("HEADER_VALUE_1", value)

    override var extraKey2: String?
        get() = sharedPrefsWrapper.get<String?>("HEADER_KEY_2")
        set(value) = sharedPrefsWrapper.set("HEADER_KEY_2", value)

    override var extraValue2: String?
        get() = sharedPrefsWrapper.get<String?>("HEADER_VALUE_2")
        set(value) = sharedPrefsWrapper.set("HEADER_VALUE_2", value)

    override var extraKey3: String?
        get() = sharedPrefsWrapper.get<String?>("HEADER_KEY_3")
        set(value) = sharedPrefsWrapper.set("HEADER_KEY_3", value)

    override var extraValue3: String?
        get() = sharedPrefsWrapper.get<String?>("HEADER_VALUE_3")
        set(value) = sharedPrefsWrapper.set("HEADER_VALUE_3", value)

    /**
     * The whole Initialization object goes through the same get and set calls as the primitive
     * values, under one key.
     */
    override var initialization: Initialization?
        get() = sharedPrefsWrapper.get<Initialization?>("INITIALIZATION")
        set(value) = sharedPrefsWrapper.set("INITIALIZATION", value)

}
