// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.iab.omid.library.vungle.adsession.a
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.postJson
import com.vungle.ads.internal.postToMain

/**
 * One ad of one placement. load asks the ad server for the ad; the answer's fields are what the
 * ad shows. Callbacks go to [adListener] on the main thread.
 */
abstract class BaseAd(
    val context: Context,
    val placementId: String,
    val adConfig: AdConfig,
) {
    /** Read when each callback runs, so setting null drops the pending ones. */
    var adListener: BaseAdListener? = null

    /** The loaded ad, null until a load succeeds. */
    internal var content: AdContent? = null

    /** Set once the ad was played (fullscreen) or finished (banner). */
    protected var consumed = false

    /** This ad's viewability session, registered while the ad is shown. */
    internal val adSession = a(placementId)

    /** Whether [placement] is of the kind this ad class serves. */
    internal abstract fun accepts(placement: Placement): Boolean

    /**
     * Checks the placement against the config, then posts {"placement_id", "adm"} to
     * BASE_URL + "ads". A 2xx JSON object answer is the ad.
     */
    fun load(adMarkup: String?) {
        val placements = ConfigManager.placements()
        val placement = placements?.firstOrNull { it.referenceId == placementId }
        val problem = when {
            placements == null -> "SDK is not initialized"
            placement == null -> "Unknown placement ID: $placementId"
            !accepts(placement) ->
                "Placement $placementId is of type ${placement.type}, which ${javaClass.simpleName} cannot load"
            else -> null
        }
        if (problem != null) {
            callListener { it.onAdFailedToLoad(this, VungleError(problem)) }
            return
        }
        val body = JsonObject().apply {
            addProperty("placement_id", placementId)
            addProperty("adm", adMarkup)
        }
        postJson("ads", body) { answer ->
            val loaded = answer.mapCatching { text ->
                gson.fromJson(text, AdContent::class.java) ?: throw VungleError("Empty ad answer")
            }
            postToMain {
                loaded.onSuccess {
                    content = it
                    consumed = false
                    adListener?.onAdLoaded(this)
                }.onFailure {
                    val error = it as? VungleError ?: VungleError("Unreadable ad answer: ${it.message}")
                    adListener?.onAdFailedToLoad(this, error)
                }
            }
        }
    }

    /** True once loaded, until played or finished. */
    fun canPlayAd(): Boolean = content != null && !consumed

    /** Calls [block] with the listener of the moment, on the main thread. */
    protected fun callListener(block: (BaseAdListener) -> Unit) {
        postToMain { adListener?.let(block) }
    }

    private companion object {
        val gson = Gson()
    }
}

/**
 * An ad as the ad server answers it.
 */
internal data class AdContent(
    val title: String? = null,
    val body: String? = null,
    val rating: Double? = null,
    val sponsor: String? = null,
    val cta: String? = null,
)
