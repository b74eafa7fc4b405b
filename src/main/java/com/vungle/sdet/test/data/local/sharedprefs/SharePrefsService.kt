package com.vungle.sdet.test.data.local.sharedprefs

import com.vungle.sdet.test.model.uimodel.Initialization

/**
 * Settings kept in shared preferences. Privacy values are 0 (not set), 1 (opt in) or 2 (opt out);
 * the extra header keys and values are null when not saved.
 */
interface SharePrefsService {
    var gdpr: Int
    var ccpa: Int
    var coppa: Int

    /**
     * Minimum free space for ads, in MB.
     */
    var spaceForAds: Long

    var extraKey1: String?
    var extraValue1: String?
    var extraKey2: String?
    var extraValue2: String?
    var extraKey3: String?
    var extraValue3: String?

    /**
     * The whole start page form; null until it is first saved, and setting null removes it.
     */
    var initialization: Initialization?
}
