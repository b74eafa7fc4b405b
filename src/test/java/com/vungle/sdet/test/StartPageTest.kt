package com.vungle.sdet.test

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.processphoenix.ProcessPhoenix
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings
import com.vungle.sdet.test.data.local.db.LocalDatabase
import com.vungle.sdet.test.data.local.entity.AppConfigEntity
import com.vungle.sdet.test.data.local.sharedprefs.SharePrefsService
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.view.MainActivity
import com.vungle.sdet.test.view.placement_list.PlacementFragment
import com.vungle.sdet.test.view.startpage.StartPageFragment
import com.vungle.sdet.test.view.startpage.StartPageViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartPageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved lazily on first use through singleton, which reads the provider field of the app's
     * Hilt component by reflection.
     */
    private val prefs by lazy { singleton<SharePrefsService>() }
    private val configs by lazy { singleton<LocalDatabase>().appConfigDao() }

    /**
     * True when the view's background tint equals the app's button_blue color state list; the
     * tests read that as the highlight.
     */
    private fun blue(v: View) = v.backgroundTintList == ContextCompat.getColorStateList(app, R.color.button_blue)
    /**
     * Filtering runs asynchronously, so the adapter's count is read only after the filter's
     * completion callback has run.
     */
    private fun items(v: AutoCompleteTextView): List<Any?> {
        var all = false // the drop-down's whole list, as the field's text has filtered it
        (v.adapter as Filterable).filter.filter(null) { all = true }
        idleUntil { all }
        return List(v.adapter.count) { v.adapter.getItem(it) }
    }
    /**
     * Waits until the app ID field has its drop-down adapter, which launch alone does not wait
     * for.
     */
    private fun MainActivity.ready() = also { idleUntil { startPage.txtPubId.adapter != null } }

    @Test
    fun showsTheSavedSettings() {
        // The first three values come back as the GDPR, CCPA and COPPA selections and 5 as "5 MB";
        // the null second header shows as an empty key and value.
        prefs.initialization = Initialization(1, 2, 0, 5, "k1" to "v1", null, "k3" to "v3")
        launch().ready().startPage.run {
            assertEquals(listOf(1, 2, 0), listOf(groupGdpr, groupCcpa, groupCoppa).map { it.selectedValue })
            assertEquals("5 MB", txtMinimumSpaceForAd.text.toString())
            // With a space saved, the "not set" button loses the highlight and the field takes it.
            assertEquals(listOf(false, true), listOf(blue(btnNotSetMinimumSpaceForAd), blue(txtMinimumSpaceForAd)))
            assertEquals(listOf("k1", "v1", "", "", "k3", "v3"),
                listOf(extraHeader1, extraHeader2, extraHeader3).flatMap { listOf(it.extraKey, it.extraValue) })
        }
    }

    @Test
    fun fillsAppIdAndHostFromStoredConfigsAndArrays() {
        runBlocking {
            // The "current" config fills the fields, and the "default" config follows it in the
            // drop-down lists.
            configs.insert(AppConfigEntity("current", "appC", "http://127.0.0.1:1/"))
            configs.insert(AppConfigEntity("default", "appD", "https://apiqa.vungle.com/api/v5/"))
        }
        launch().ready().startPage.run {
            assertEquals("appC", txtPubId.text.toString())
            assertEquals("http://127.0.0.1:1/", txtApiHost.text.toString())
            assertEquals(listOf("appC", "appD", "YOUR_VUNGLE_APP_ID"), items(txtPubId))
            // The stored hosts come first, then the remaining entries.
            assertEquals(listOf("http://127.0.0.1:1/", "https://apiqa.vungle.com/api/v5/", "https://config.ads.vungle.com/api/v5/",
                "https://apie2e.vungle.com/api/v5/", "http://127.0.0.1:8089/"), items(txtApiHost))
        }
    }

    @Test
    fun eachBadFieldWarnsAndStartsNothing() {
        resetSdk()
        val activity = launch().ready()
        // Each press must show the given warning and leave no Initialization saved, so settings
        // are saved only once every check passes.
        fun press(appId: String, host: String, space: String, warning: Int) = activity.startPage.run {
            txtPubId.setText(appId)
            txtApiHost.setText(host)
            txtMinimumSpaceForAd.setText(space)
            btnStart.performClick()
            assertEquals(app.getString(warning), ShadowToast.getTextOfLatestToast())
            assertNull(prefs.initialization)
        }
        press("", "http://127.0.0.1:1/", "", R.string.warn_app_id)
        press("app1", "127.0.0.1:1", "", R.string.warn_url_format)
        // launch reports 1 GB free, so asking for 1024 MB is refused.
        press("app1", "http://127.0.0.1:1/", "1024 MB", R.string.warn_free_size) // 1024 MB free
        assertTrue(activity.screen is StartPageFragment)
    }

    @Test
    fun anotherAppIdAfterAStartAsksToRestartAndRestartsTheLauncher() {
        resetSdk()
        val server = adServer("[]")
        launch().apply { start(server) }
        idleUntil { runBlocking { configs.getAppConfigByName("default") } != null }

        val again = launch().ready()
        // A different app ID than the one stored asks for a restart instead of starting.
        again.start(server, "app2")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Restart", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        val phoenix = shadowOf(app).nextStartedActivity
        // Confirming the dialog hands a restart of MainActivity to ProcessPhoenix.
        assertEquals(ProcessPhoenix::class.java.name, phoenix.component!!.className)
        @Suppress("DEPRECATION")
        val restart = phoenix.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Only the first start reached the server; the "app2" press sent nothing.
        assertEquals(1, server.server.requestCount)

        again.start(server, "app1")
        idleUntil { again.screen is PlacementFragment }
        // Going back to the stored app ID proceeds without a new dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())
        server.shutdown()
    }

    @Test
    fun goodStartAppliesPrivacySavesSettingsAndOpensThePlacementList() {
        resetSdk()
        // 5 MB fits in the 1 GB that launch reports free, so the space check passes.
        prefs.initialization = Initialization(spaceForAds = 5)
        val server = adServer("""[{"referenceId":"P1","type":"banner","headerBidding":false}]""")
        val activity = launch().ready()
        activity.startPage.run {
            listOf(groupGdpr to R.id.btnOptIn, groupCcpa to R.id.btnOptOut, groupCoppa to R.id.btnOptIn)
                .forEach { (group, button) -> group.findViewById<Button>(button)!!.performClick() }
            extraHeader2.extraKey = "X-Test"
            extraHeader2.extraValue = "yes"
        }
        activity.start(server)
        idleUntil { activity.screen is PlacementFragment }

        assertEquals(app.getString(R.string.init_vungle_success), ShadowToast.getTextOfLatestToast())
        // Opt-in is saved as 1 and opt-out as 2; the header typed into the second row is saved
        // there.
        assertEquals(Initialization(1, 2, 1, 5, null, "X-Test" to "yes"), prefs.initialization)
        assertEquals(listOf("opted_in", "opted_out", "COPPA_ENABLED"), VunglePrivacySettings.run {
            listOf(getGDPRStatus(), getCCPAStatus(), getCOPPAStatus()) })
        // The extra header travels on the config request that init sends.
        assertEquals("yes", server.server.takeRequest().getHeader("X-Test"))
        server.shutdown()
    }

    @Test
    fun failedStartStaysOnTheStartPage() {
        resetSdk()
        // An object where init expects an array of placements makes init fail.
        val server = adServer("{}")
        val activity = launch().ready()
        activity.start(server)
        val loading = { activity.supportFragmentManager.findFragmentByTag("LOADING_DIALOG")?.isAdded == true }
        // Waits for the request to arrive and the loading dialog to go away before judging the
        // screen.
        idleUntil { server.server.requestCount == 1 && !loading() }
        assertTrue(activity.screen is StartPageFragment)
        assertNull(ShadowToast.getTextOfLatestToast())
        val model = ViewModelProvider(activity.screen!!)[StartPageViewModel::class.java]
        // The failure reaches the view model's one-shot exception event instead of a toast.
        assertTrue(model.exception.value?.contentIfNotHandled is VungleError)
        server.shutdown()
    }

    @Test
    fun notSetButtonAndFieldHighlightFollowTheText() {
        launch().ready().startPage.run {
            val highlights = { listOf(blue(btnNotSetMinimumSpaceForAd), blue(txtMinimumSpaceForAd)) }
            assertEquals("1024 MB", txtMinimumSpaceForAd.hint)
            assertEquals(listOf(true, false), highlights())
            txtMinimumSpaceForAd.setText("7")
            assertEquals(listOf(false, true), highlights())
            txtMinimumSpaceForAd.setText("")
            assertEquals(listOf(true, false), highlights())
            txtMinimumSpaceForAd.setText("7")
            // Pressing "not set" with text typed writes "0 MB" and moves the highlight back to the
            // button.
            btnNotSetMinimumSpaceForAd.performClick()
            assertEquals("0 MB", txtMinimumSpaceForAd.text.toString())
            assertEquals(listOf(true, false), highlights())
        }
    }
}
