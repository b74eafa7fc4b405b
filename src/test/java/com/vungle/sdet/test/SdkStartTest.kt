/*
 * Starts the Vungle SDK against a local ad server. It checks what the start sends, stores and
 * shows, and that failures come back as Error. It checks that the privacy setters update both the
 * SDK and the saved settings, and how the device state monitor follows screen and lock changes.
 * Suspending repository calls run from the main thread through call, local data is read through
 * stored, and each test begins with resetSdk.
 */
package com.vungle.sdet.test

import android.app.KeyguardManager
import android.content.Intent
import com.iab.omid.library.vungle.adsession.a
import com.iab.omid.library.vungle.internal.DeviceStateMonitor
import com.iab.omid.library.vungle.internal.c
import com.vungle.ads.VunglePrivacySettings
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.VungleApiClient
import com.vungle.sdet.test.data.local.db.PlacementConfigDao
import com.vungle.sdet.test.model.DataResult
import com.vungle.sdet.test.model.uimodel.AppConfig
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.repository.advertisement.AdsRepository
import com.vungle.sdet.test.repository.vungle.VungleRepository
import com.vungle.sdet.test.view.placement_list.PlacementFragment
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * lazy, so the singletons are looked up inside the test body, after setUp has run resetSdk.
     */
    private val vungle: VungleRepository by lazy { singleton() }
    private val ads: AdsRepository by lazy { singleton() }

    /** Runs a suspending call from the main thread, as a view model does, and waits for its result. */
    private fun <T> call(block: suspend () -> T): T {
        val result = CompletableFuture<T>()
        // Unconfined starts the block right here on the main thread, as a view model's call would.
        // The future carries its result out once idleUntil sees it done.
        GlobalScope.launch(Dispatchers.Unconfined) { result.complete(block()) }
        idleUntil { result.isDone }
        return result.get()
    }

    /**
     * Reads the repository directly with runBlocking; an Error fails the cast with a
     * ClassCastException.
     */
    private fun <T> stored(block: suspend () -> DataResult<T>): T = (runBlocking { block() } as DataResult.Success).data

    private fun startSdk(appId: String, url: String) {
        // BASE_URL is set before init so that the SDK's client targets the test server.
        VungleApiClient.BASE_URL = url
        assertEquals(DataResult.Success(true), call { vungle.init(app, appId, url) })
    }

    @Before
    fun setUp() = resetSdk()

    @Test
    fun startOnTheStartPageSendsHostAndHeaderSavesPrivacyAndShowsThePlacementList() {
        val server = adServer("""[{"referenceId":"int1","type":"interstitial"}]""")
        val activity = launch()
        with(activity.startPage) {
            groupGdpr.currentValue = 1
            groupCcpa.currentValue = 2
            extraHeader1.extraKey = "X-QA"
            extraHeader1.extraValue = "on"
            txtPubId.setText("app1")
            // "api" is appended to the host so the request path shows the prefix is kept: the
            // config call arrives as /api/config.
            txtApiHost.setText(server.url() + "api")
            btnStart.performClick()
        }
        idleUntil { activity.screen is PlacementFragment }

        val request = server.server.takeRequest()
        assertEquals("/api/config", request.path)
        assertEquals("on", request.getHeader("X-QA"))
        // The start page's 1 reaches the SDK as opted_in, and its 2 as opted_out.
        assertEquals(listOf("opted_in", "opted_out"), listOf(VunglePrivacySettings.getGDPRStatus(), VunglePrivacySettings.getCCPAStatus()))
        val saved = ads.getVungleSetting()
        assertEquals(listOf(1, 2), listOf(saved.gdpr, saved.ccpa))
        assertEquals("X-QA" to "on", saved.header1)
        assertEquals(app.getString(R.string.init_vungle_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun startStoresPlacementsAndAppConfigsAndKeepsAnEditedPlacementConfigAtTheNextStart() {
        val server = adServer("""[{"referenceId":"int1","type":"interstitial"},{"referenceId":"ban1","type":"banner","headerBidding":true}]""")
        val url = server.url()
        startSdk("app1", url)
        // headerBidding true in the server's list comes back as the third Placement field, for
        // ban1 only.
        assertEquals(DataResult.Success(listOf(Placement("int1", "interstitial"), Placement("ban1", "banner", true))), call { vungle.getPlacementsList() })
        assertEquals(setOf(AppConfig("current", "app1", url), AppConfig("default", "app1", url)), stored { ads.getAllAppConfig() }.toSet())
        // Both configs are built from TestAdSettings (orientation 2); a missing row would read as 0.
        assertEquals(listOf(2, 2), listOf("int1", "ban1").map { stored { ads.getPlacementConfigById(it) }!!.orientation })
        val fresh = stored { ads.getPlacementConfigById("ban1") }!!

        val dao = singleton<PlacementConfigDao>()
        // Edits ban1's stored row directly, between the two starts.
        runBlocking { dao.insert(dao.getPlacementConfigByID("ban1")!!.copy(soundEnabled = true, orientation = 1, priorityPlacement = true)) }
        startSdk("app2", url)
        assertEquals("app2", stored { ads.getAppConfigByName("current") }!!.appID)
        // After the second start, ban1 keeps the sound and orientation edits, priorityPlacement is
        // back to its first-start value, and adSize reads "Interstitial". Current moves to app2
        // while default stays app1.
        assertEquals(fresh.copy(soundEnabled = true, orientation = 1, adSize = "Interstitial"), stored { ads.getPlacementConfigById("ban1") })
        assertEquals("app1", stored { ads.getAppConfigByName("default") }!!.appID)
    }

    @Test
    fun anEmptyAppIdOrARefusingServerIsAnError() {
        // Shutting the server down at once leaves a URL that refuses connections.
        val server = adServer("[]").apply { shutdown() }
        VungleApiClient.BASE_URL = server.url()
        assertTrue(call { vungle.init(app, "", server.url()) } is DataResult.Error)
        assertTrue(call { vungle.init(app, "app1", server.url()) } is DataResult.Error)
        // A failed start still gives a Success placement list, empty.
        assertEquals(DataResult.Success(emptyList<Placement>()), call { vungle.getPlacementsList() })
    }

    @Test
    fun privacyCallsReachTheSdkAndTheSavedSettings() {
        // Takes one flag: GDPR and COPPA follow it, and CCPA gets the opposite.
        fun set(on: Boolean) {
            vungle.setGDPRStatus(on, "")
            vungle.setCCPAStatus(!on)
            vungle.setCOPPAStatus(on)
        }
        val sdk = { listOf(VunglePrivacySettings.getGDPRStatus(), VunglePrivacySettings.getCCPAStatus(), VunglePrivacySettings.getCOPPAStatus()) }
        set(false)
        assertEquals(listOf("opted_out", "opted_in", "COPPA_DISABLED"), sdk())
        // Off is saved as 2 and on as 1, so GDPR 2, CCPA 1, COPPA 2.
        assertEquals(Initialization(2, 1, 2), ads.getVungleSetting())
        ads.setVungleSetting(Initialization(spaceForAds = 5))
        set(true)
        assertEquals(listOf("opted_in", "opted_out", "COPPA_ENABLED"), sdk())
        // The setters rewrite only the three privacy fields, so the 5 saved just before survives.
        assertEquals(Initialization(1, 2, 1, 5), ads.getVungleSetting())
    }

    @Test
    fun deviceStateMonitorTellsTheActiveSessionsOfScreenAndLockChanges() {
        startSdk("app1", adServer("[]").url())
        val session = a("int1").also { c.c().add(it) }
        // The keyguard shadow lets the test choose the lock state.
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        // Each broadcast is followed by idling so that its receivers have run before the check.
        fun screen(action: String) = app.sendBroadcast(Intent(action)).also { idleUntil { true } }
        // refreshLockState follows each change so that the monitor reads the new keyguard state.
        fun lock(locked: Boolean) = keyguard.setIsDeviceLocked(locked).also { DeviceStateMonitor.getInstance().refreshLockState() }
        try {
            screen(Intent.ACTION_SCREEN_OFF)
            // screenOffOrLocked goes true on screen off, false on screen on, and true again once
            // locked.
            assertEquals(true, session.d().screenOffOrLocked)
            screen(Intent.ACTION_SCREEN_ON)
            assertEquals(false, session.d().screenOffOrLocked)
            lock(true)
            assertEquals(true, session.d().screenOffOrLocked)
            session.d().b(false)
            screen(Intent.ACTION_SCREEN_OFF) // already locked: "off or locked" stays true, nothing is told
            assertEquals(false, session.d().screenOffOrLocked)
        } finally {
            // Puts the device back to unlocked with the screen on and removes the session, so
            // other tests do not start from this state.
            lock(false)
            screen(Intent.ACTION_SCREEN_ON)
            c.c().remove(session)
        }
    }
}
