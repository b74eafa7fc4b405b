// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.iab.omid.library.vungle.internal.DeviceStateMonitor
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.postJson
import com.vungle.ads.internal.postToMain
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Entry point of the SDK: init fetches the app's placements from the config server.
 */
object VungleAds {
    @Volatile
    private var initialized = false

    private val monitorRegistered = AtomicBoolean(false)

    private val biddingToken: String by lazy { UUID.randomUUID().toString() }

    private val gson = Gson()

    /**
     * Posts {"app_id": appId} to BASE_URL + "config"; the answer is the JSON array of placements.
     * On success they go to ConfigManager before onSuccess; a blank app ID, a failed request, a
     * non-2xx answer or an unreadable one ends in onError.
     */
    fun init(context: Context, appId: String, initializationListener: InitializationListener) {
        if (monitorRegistered.compareAndSet(false, true)) {
            DeviceStateMonitor.getInstance().register(context.applicationContext ?: context)
        }
        if (appId.isBlank()) {
            postToMain { initializationListener.onError(VungleError("App ID is empty")) }
            return
        }
        val body = JsonObject().apply { addProperty("app_id", appId) }
        postJson("config", body) { answer ->
            val placements = answer.mapCatching { readPlacements(it) }
            placements.onSuccess {
                ConfigManager.update(it)
                initialized = true
            }
            postToMain {
                placements.onSuccess { initializationListener.onSuccess() }.onFailure {
                    val error = it as? VungleError ?: VungleError("Unreadable config answer: ${it.message}")
                    initializationListener.onError(error)
                }
            }
        }
    }

    /** True once an init succeeded in this process. */
    fun isInitialized(): Boolean = initialized

    /** A token made once per process. */
    @Suppress("UNUSED_PARAMETER")
    fun getBiddingToken(context: Context): String = biddingToken

    private fun readPlacements(text: String): List<Placement> {
        val array = gson.fromJson(text, JsonArray::class.java) ?: throw VungleError("Empty config answer")
        return array.map { element ->
            val id = (element as? JsonObject)?.get("referenceId")
            if (id == null || !id.isJsonPrimitive || id.asString.isEmpty()) {
                throw VungleError("Config answer has a placement without referenceId: $element")
            }
            gson.fromJson(element, Placement::class.java)
        }
    }
}
