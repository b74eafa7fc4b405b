// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import android.content.Context
import com.iab.omid.library.vungle.internal.c
import com.vungle.ads.internal.postToMain

/**
 * A fullscreen ad; it plays once per load.
 */
abstract class BaseFullscreenAd(
    context: Context,
    placementId: String,
    adConfig: AdConfig,
) : BaseAd(context, placementId, adConfig), FullscreenAd {

    /**
     * Calls onAdStart, onAdImpression, then onAdEnd. The ad's session is active until onAdEnd has
     * run.
     */
    override fun play() {
        if (!canPlayAd()) {
            callListener { it.onAdFailedToPlay(this, VungleError("Ad of $placementId is not ready to play")) }
            return
        }
        consumed = true
        c.add(adSession)
        callListener { it.onAdStart(this) }
        callListener { it.onAdImpression(this) }
        beforeEnd()
        callListener { it.onAdEnd(this) }
        postToMain { c.remove(adSession) }
    }

    /** Called while playing, just before onAdEnd. */
    protected open fun beforeEnd() = Unit
}
