// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal.model

/**
 * One placement of the app's config, as the config server lists it. It travels between screens as
 * JSON through plain Gson, so it holds plain fields only.
 */
data class Placement(
    val referenceId: String,
    val type: String? = null,
    val headerBidding: Boolean = false,
) {
    fun isNative(): Boolean = type == "native"

    /** Banner and MREC placements are both served by the banner screen. */
    fun isBanner(): Boolean = type == "banner" || type == "mrec"

    val isMREC: Boolean
        get() = type == "mrec"

    fun isInterstitial(): Boolean = type == "interstitial"

    fun isRewardedVideo(): Boolean = type == "rewarded"
}
