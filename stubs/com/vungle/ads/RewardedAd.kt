// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.model.Placement

/**
 * A fullscreen ad of a "rewarded" placement; playing it calls onAdRewarded before onAdEnd.
 */
class RewardedAd(
    context: Context,
    placementId: String,
    adConfig: AdConfig,
) : BaseFullscreenAd(context, placementId, adConfig) {
    override fun accepts(placement: Placement): Boolean = placement.isRewardedVideo()

    override fun beforeEnd() {
        callListener { (it as? RewardedAdListener)?.onAdRewarded(this) }
    }
}
