// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.model.Placement

/**
 * A fullscreen ad of an "interstitial" placement.
 */
class InterstitialAd(
    context: Context,
    placementId: String,
    adConfig: AdConfig,
) : BaseFullscreenAd(context, placementId, adConfig) {
    override fun accepts(placement: Placement): Boolean = placement.isInterstitial()
}
