package com.vungle.sdet.test.repository.vungle

import android.content.Context
import com.vungle.ads.BannerAdSize
import com.vungle.ads.internal.model.Placement
import com.vungle.sdet.test.model.DataResult

/**
 * Calls into the ad SDK. The privacy setters apply at once and are not suspending.
 */
interface VungleRepository {

    /**
     * Starts the SDK with appID against the API host url; Success(true) once it is ready.
     */
    suspend fun init(context: Context, appID: String, url: String): DataResult<Boolean>

    /**
     * Bid markup for placementId; a null adSize requests no banner size.
     */
    suspend fun getAdMarkup(context: Context, placementId: String, adSize: BannerAdSize?): DataResult<String>

    suspend fun getPlacementsList(): DataResult<List<Placement>>

    fun setGDPRStatus(optIn: Boolean, version: String)

    fun setCCPAStatus(optIn: Boolean)

    fun setCOPPAStatus(isUserCoppa: Boolean)
}
