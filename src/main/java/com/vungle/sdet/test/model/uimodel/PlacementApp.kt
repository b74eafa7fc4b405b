/*
 * Holds one placement's settings as a mutable data class; every property has a default, so it can
 * be built empty and then filled in one field at a time.
 */
package com.vungle.sdet.test.model.uimodel

import android.os.Parcelable
import com.vungle.ads.BannerAdSize
import kotlinx.parcelize.Parcelize

/**
 * The generated parcel code covers every constructor property, so the nullable adSize must also be
 * parcelable.
 */
@Parcelize
data class PlacementApp(
    var id: String = "",
    var autoCached: Boolean = false,
    var incentivized: Boolean = false,
    var wakeupTime: Long = 0,
    var adRefreshDuration: Int = 0,
    var autoCachePriority: Int = 0,
    var headerBidding: Boolean = false,
    var isValid: Boolean = false,
    var placementAdType: String = "",
    var adSize: BannerAdSize? = null,
    var maxHbCache: Int = 0,
) : Parcelable
