// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

/**
 * A listener that is also told when a rewarded ad grants its reward.
 */
interface RewardedAdListener : BaseAdListener {
    fun onAdRewarded(baseAd: BaseAd)
}
