package com.vungle.sdet.test.utils.extension

import com.vungle.ads.internal.model.Placement

/**
 * Label for the placement's ad type. MREC is checked before banner because isBanner is also
 * true for an MREC; a type the SDK does not know gives "Unknown".
 */
fun Placement.getAdType(): String = when {
    isRewardedVideo() -> "Rewarded"
    isInterstitial() -> "Interstitial"
    isMREC -> "MREC"
    isBanner() -> "Banner"
    isNative() -> "Native"
    else -> "Unknown"
}

/**
 * True for a banner placement, false for an MREC one; only banners offer a choice of size.
 */
fun Placement.isBannerNotMREC(): Boolean = isBanner() && !isMREC
