// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.iab.omid.library.vungle.internal.c
import com.vungle.ads.internal.model.Placement
import kotlin.math.roundToInt

/**
 * A banner or MREC ad of a "banner" or "mrec" placement, shown through [bannerView].
 */
class BannerAd(
    context: Context,
    placementId: String,
    val adSize: BannerAdSize,
) : BaseAd(context, placementId, AdConfig()) {
    private var view: TextView? = null

    /**
     * The banner: the ad's title in a view of [adSize] dp. The first take of a loaded ad shows it
     * (onAdStart, onAdImpression); a click calls onAdClicked.
     */
    val bannerView: View
        get() = view ?: createView().also {
            view = it
            show()
        }

    override fun accepts(placement: Placement): Boolean = placement.isBanner()

    /** Ends the banner: it leaves its parent, its session ends and it can no longer play. */
    fun finishAd() {
        consumed = true
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        c.remove(adSession)
    }

    private fun createView(): TextView {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            setWidth((adSize.width * density).roundToInt())
            setHeight((adSize.height * density).roundToInt())
            gravity = Gravity.CENTER
            text = content?.title.orEmpty()
            setOnClickListener { callListener { listener -> listener.onAdClicked(this@BannerAd) } }
        }
    }

    private fun show() {
        if (!canPlayAd()) {
            callListener { it.onAdFailedToPlay(this, VungleError("Banner of $placementId is not loaded")) }
            return
        }
        c.add(adSession)
        callListener { it.onAdStart(this) }
        callListener { it.onAdImpression(this) }
    }
}
