/*
 * Wraps the Vungle ads SDK for a test app. init turns the SDK's init callback into a suspend call
 * and, on success, writes a config row for each SDK placement plus app config rows before
 * reporting Success. getAdMarkup reads the "current" app config row that init writes to choose a
 * bid endpoint and app ID, posts a hand-built JSON bid request carrying the SDK bidding token with
 * OkHttp, and returns the first bid's adm. The privacy setters pass each choice to
 * VunglePrivacySettings and also copy it into the Initialization kept in shared prefs.
 */
package com.vungle.sdet.test.repository.vungle

import android.content.Context

import com.vungle.ads.BannerAdSize
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.model.Placement
import com.vungle.sdet.test.common.BaseRepository
import com.vungle.sdet.test.data.local.db.AppConfigDao
import com.vungle.sdet.test.data.local.db.PlacementConfigDao
import com.vungle.sdet.test.data.local.entity.AppConfigEntity
import com.vungle.sdet.test.data.local.sharedprefs.SharePrefsService
import com.vungle.sdet.test.model.DataResult
import com.vungle.sdet.test.model.converter.AdsConverter
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.model.uimodel.TestAdSettings

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import timber.log.Timber

/**
 * Shared prefs hold the privacy choices, and the two DAOs hold app-level and per-placement config.
 */
class VungleRepositoryImpl(
      private  val prefsService: SharePrefsService,
      private val appConfigDao: AppConfigDao,
      private  val placementConfigDao: PlacementConfigDao
) : VungleRepository, BaseRepository() {


    /**
     * The continuation may be resumed only once. onError resumes it at once, while onSuccess
     * resumes it at the end of its launched job.
     */
    override suspend fun init(context: Context, appID: String, url: String): DataResult<Boolean> =
        suspendCoroutine { c ->

            VungleAds.init(context.applicationContext, appID, object : InitializationListener {
                override fun onSuccess() {

                    Timber.d("onSuccess()")

                    // The continuation is resumed at the end of this job, so the caller gets
                    // Success only after the placement and app config rows are written.
                    GlobalScope.launch {

                        // When placements() returns null, the loop is skipped, but the app config
                        // rows are still written and Success is returned.
                        ConfigManager.placements()?.let { list ->
                            list.forEach { placement ->
                                Timber.d("onSuccess() placement $placement")

                                // A stored row is reused, so saved settings for a placement carry
                                // over to a new init. Otherwise a config is built from the
                                // reference ID and a default TestAdSettings.
                                val ent = placementConfigDao.getPlacementConfigByID(placement.referenceId)

                                val placementConfig =
                                    ent?.let { AdsConverter.toPlacementConfig(it) }
                                        ?: AdsConverter.toPlacementConfig(placement.referenceId, TestAdSettings())

                                // Only a non-null empty size is replaced. A null adSize stays
                                // null.
                                placementConfig.adSize?.let { adSize ->
                                    if(adSize.isEmpty()) placementConfig.adSize = "Interstitial"
                                }
                                // The priority flag is cleared for every placement on each
                                // successful init.
                                placementConfig.priorityPlacement = false

                                Timber.d("onSuccess() config $placementConfig")

                                placementConfigDao.insert(AdsConverter.toPlacementConfigEntity(placementConfig))
                            }
                        }

                        // getAdMarkup reads this row to pick the bid endpoint and the app ID.
                        appConfigDao.insert(AppConfigEntity("current", appID, url))

                        val default = appConfigDao.getAppConfigByName("default")

                        // For example, if the default row has appID A, init with A and a new URL
                        // writes default again with that URL, while init with B leaves default as
                        // it is. With no default row, the first init creates one.
                        if(default ==  null || default.appID == appID)
                            appConfigDao.insert(AppConfigEntity("default", appID, url))

                        c.resume(DataResult.Success(true))
                    }
                }

                // No rows are written on this path, and the caller gets the VungleError as an
                // Error.
                override fun onError(error: VungleError) {
                    Timber.d("onError(): $error")
                    c.resume(DataResult.Error(error))
                }

            })

        }

    /**
     * The work runs on Dispatchers.IO because both the DAO read and OkHttp's execute() block.
     */
    override suspend fun getAdMarkup(context: Context, placementId: String, adSize: BannerAdSize?): DataResult<String> =
        withContext(Dispatchers.IO) {
            // If init has not stored a "current" row, hostURL is null, so the production endpoint
            // is used and the app ID sent is "".
            val appConfig: AppConfigEntity? = appConfigDao.getAppConfigByName("current")
           // Bid endpoint matching the configured host, production by default
           val url = when(appConfig?.hostURL) {
               "https://apiqa.vungle.com/api/v5/" -> "https://rtb.ads-qa.vungle.com/bid/t/2ffe4e7"
               "https://apie2e.vungle.com/api/v5/" -> "https://rtb-apie2e.vungle.io/bid/t/2ffe4e7"
               "https://config.ads.vungle.com/api/v5/" -> "https://rtb.ads.vungle.com/bid/t/2ffe4e7"
               else -> "https://rtb.ads.vungle.com/bid/t/2ffe4e7"
           }

            Timber.d("getAdMarkup() placementId $placementId appConfig?.appID ${appConfig?.appID}")

            val bidRequest = getBidRequest(context, placementId, appConfig?.appID ?:"", adSize)

            try {
                val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                // A new client is built for each call.
                val client = OkHttpClient()

                    val body = bidRequest.toRequestBody(JSON)

                    val request: Request = Request.Builder()
                        .url(url)
                        .post(body)
                        .build()

                    // The HTTP status is not checked. An empty body or one without seatbid makes
                    // the JSON parsing in getAdMarkup(String) throw, and the catch returns that as
                    // an Error.
                    val response = client.newCall(request).execute()
                val resStr = response.body?.string() ?: ""

                Timber.d("getAdMarkup()resStr $resStr")

                val adm = getAdMarkup(resStr)

                Timber.d("getAdMarkup()adm $adm")

                DataResult.Success(adm)
            } catch (exception: Exception) {
                exception.printStackTrace()
                DataResult.Error(exception)
            }
        }

    /**
     * Returns a "banner" member that ends in a trailing comma, so it can sit directly before
     * "displaymanager" inside the imp object. For a 320x50 size it gives "w": 320 and "h": 50. A
     * null size gives "", so the request has no banner.
     */
    private fun getBanner(adSize: BannerAdSize?) = adSize?.let {
        """
            "banner": 
                {
                    "api": [3, 5],
                    "battr": [3, 8, 9, 10, 14],
                    "btype": [4],
                    "w": ${adSize.width},
                    "pos": 1,
                    "h": ${adSize.height}
                },
                """.trimIndent()
    }?:""


    /**
     * The JSON is built with string templates. The bidding token goes in twice, as
     * imp.ext.vungle.bid_token and user.buyeruid. The app and placement IDs each go in twice as
     * well, and the device fields are fixed values.
     */
    private fun getBidRequest(context: Context, placementId:String, appId: String, adSize: BannerAdSize?) : String {

        val superToken = VungleAds.getBiddingToken(context)
        val userAgent = System.getProperty("http.agent")   //This is Dalvik

        return """
    {
    "device": {
        "w": 640,
        "os": "android",
        "ua": "$userAgent",
        "h": 1136,
        "osv": "14",
        "connectiontype": 2,
        "ifa": "4423DD36-2738-46DC-84D1-02A47F95320D1",
        "language": "en",
        "pxratio": 2,
        "dnt": 0,
        "js": 1,
        "ip": "203.0.113.10",
        "ext": {}
    },
    "tmax": 5000,
    "app": {
        "storeurl": "http://www.vungle.com",
        "privacypolicy": 1,
        "id": "$appId",
        "name": "Tiles-Template-Test-App",
        "publisher": {
            "id": "PUBLISHER_ID",
            "name": "Sample Publisher"
        },
        "ver": "1.0"
    },
    "ext": {
        "pchain": "SELLER_ID:PUBLISHER_ID"
    },
    "id": "82317317-7e72-4927-8a0f-28f4b9c41251",
    "imp": [{
        ${getBanner(adSize)}
        "displaymanager": "Vungle",
        "displaymanagerver": "5.0.0",
        "secure": 1,
        "id": "1",
        "ext": {
            "networkids": {
                "appid": "$appId",
                "placementid": "$placementId"
            },
            "brsrclk": 1,
            "dlp": 1,
            "metric": [{
                "type": "viewability",
                "vendor": "ias"
            }, {
                "type": "viewability",
                "vendor": "moat"
            }],
            "vungle": {
                "bid_token":"$superToken"
            }
        },
        "tagid": "$placementId",
        "bidfloor": 2,
        "video": {
            "mimes": ["video\/mp4", "video\/3gpp"],
            "minduration": 0,
            "startdelay": 0,
            "linearity": 1,
            "h": 480,
            "api": [3, 5],
            "maxduration": 120,
            "companiontype": [1, 2, 3],
            "protocols": [2, 5, 3, 6],
            "battr": [3, 8, 9, 10, 14],
            "w": 320
        },
        "instl": 0
    }],
    "regs": {
        "ext": {
            "gdpr": 0
        }
    },
    "at": 2,
    "test": 1,
    "bcat": ["IAB25", "IAB26", "IAB7-39", "IAB8-18", "IAB8-5", "IAB9-9"],
    "user": {
        "buyeruid": "$superToken"
    }
}
"""
    }

    /**
     * Takes the adm of the first bid in the first seatbid. A missing key or an empty array throws
     * JSONException, which the caller's catch turns into Error.
     */
    private fun getAdMarkup(body: String) : String {
        val seatBid: JSONObject = JSONObject(body).getJSONArray("seatbid").getJSONObject(0)
        val bid: JSONObject = seatBid.getJSONArray("bid").getJSONObject(0)

        return bid.getString("adm")
    }

    /**
     * With no placements from ConfigManager, this gives an empty list rather than an error.
     */
    override suspend fun getPlacementsList(): DataResult<List<Placement>>  = withResultContext {
        ConfigManager.placements() ?: emptyList()
    }

    /**
     * The SDK is told first, and then the choice is saved to prefs.
     */
    override fun setGDPRStatus(optIn: Boolean, version: String) {
        VunglePrivacySettings.setGDPRStatus(optIn, version)

        // With nothing stored yet, the choice is saved in a default Initialization.
        (prefsService.initialization ?: Initialization()).apply {
            gdpr = if(optIn) 1 else 2   //1-accept, 2-deny
        }.also {
            // Assigning the object back saves it. When an Initialization was already stored, its
            // other privacy fields are kept.
            prefsService.initialization = it
        }

    }

    /**
     * Uses the same read-modify-write of the stored Initialization as setGDPRStatus, changing only
     * ccpa.
     */
    override fun setCCPAStatus(optIn: Boolean) {
        VunglePrivacySettings.setCCPAStatus(optIn)

        (prefsService.initialization ?: Initialization()).apply {
            ccpa = if(optIn) 1 else 2   //1-accept, 2-deny
        }.also {
            prefsService.initialization = it
        }

    }

    /**
     * Stores coppa as 1 when isUserCoppa is true and 2 otherwise, and keeps the other stored
     * fields.
     */
    override fun setCOPPAStatus(isUserCoppa: Boolean) {
        VunglePrivacySettings.setCOPPAStatus(isUserCoppa)

        (prefsService.initialization ?: Initialization()).apply {
            coppa = if(isUserCoppa) 1 else 2    //1-accept, 2-deny
        }.also {
            prefsService.initialization = it
        }

    }

}
