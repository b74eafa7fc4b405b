// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.iab.omid.library.vungle.internal.c
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.ui.view.MediaView

/**
 * A native ad of a "native" placement: the app lays out the texts, the ad handles clicks.
 */
class NativeAd(
    context: Context,
    placementId: String,
) : BaseAd(context, placementId, AdConfig()) {
    private var optionsPosition = 1
    private var mediaView: MediaView? = null
    private var clickableViews: List<View> = emptyList()
    private var shown = false

    /** Corner of the ad options icon as last set: 0 top left, 1 top right (default), 2, 3 bottom. */
    val adOptionsPosition: Int
        get() = optionsPosition

    val adTitle: String
        get() = content?.title.orEmpty()

    val adBodyText: String
        get() = content?.body.orEmpty()

    val adStarRating: Double?
        get() = content?.rating

    val adSponsoredText: String
        get() = content?.sponsor.orEmpty()

    val adCallToActionText: String
        get() = content?.cta.orEmpty()

    override fun accepts(placement: Placement): Boolean = placement.isNative()

    fun setAdOptionsPosition(position: Int) {
        optionsPosition = position
    }

    fun hasCallToAction(): Boolean = adCallToActionText.isNotEmpty()

    /**
     * Shows the ad: its title goes into [mediaView], a click on any of [clickableViews] calls
     * onAdClicked. The first registration calls onAdStart and onAdImpression.
     */
    fun registerViewForInteraction(
        @Suppress("UNUSED_PARAMETER") rootView: FrameLayout,
        mediaView: MediaView,
        @Suppress("UNUSED_PARAMETER") iconImageView: ImageView?,
        clickableViews: Collection<View>?,
    ) {
        if (!canPlayAd()) {
            callListener { it.onAdFailedToPlay(this, VungleError("Native ad of $placementId is not loaded")) }
            return
        }
        unbindViews()
        mediaView.addView(
            TextView(context).apply {
                gravity = Gravity.CENTER
                text = adTitle
            },
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )
        this.mediaView = mediaView
        this.clickableViews = clickableViews?.toList().orEmpty()
        this.clickableViews.forEach { view ->
            view.setOnClickListener { callListener { listener -> listener.onAdClicked(this) } }
        }
        if (!shown) {
            shown = true
            c.add(adSession)
            callListener { it.onAdStart(this) }
            callListener { it.onAdImpression(this) }
        }
    }

    /** Drops the views and click handlers and ends the ad's session. */
    fun unregisterView() {
        unbindViews()
        shown = false
        c.remove(adSession)
    }

    private fun unbindViews() {
        clickableViews.forEach { it.setOnClickListener(null) }
        clickableViews = emptyList()
        mediaView?.removeAllViews()
        mediaView = null
    }
}
