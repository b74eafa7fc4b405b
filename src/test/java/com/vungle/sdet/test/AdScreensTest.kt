/*
 * Robolectric tests that drive MainActivity from the placement list into each ad screen, against
 * the server built by adServer, and check labels, the loading dialog, toasts and alerts. tap picks
 * a placement row by reference id, clicks it and binds the ad screen's view. loadingEvents records
 * when the loading dialog starts and stops, and dark tells whether a callback label has turned
 * black. Every test starts from the five placements set up in startTheApp, and the server is shut
 * down after each test.
 */
package com.vungle.sdet.test

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.vungle.ads.BannerAdSize
import com.vungle.ads.InterstitialAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.internal.model.Placement
import com.vungle.sdet.test.databinding.FragmentAdexperienceBinding
import com.vungle.sdet.test.databinding.LayoutNativeAdBinding
import com.vungle.sdet.test.view.LoadingDialogFragment
import com.vungle.sdet.test.view.MainActivity
import com.vungle.sdet.test.view.ad_experience.AdExperienceFragment
import com.vungle.sdet.test.view.banner_mrec.BannerMRECFragment
import com.vungle.sdet.test.view.fullscreen.FullscreenFragment
import com.vungle.sdet.test.view.nativead.NativeAdFragment
import com.vungle.sdet.test.view.placement_list.PlacementFragment
import com.vungle.sdet.test.view.placement_list.PlacementsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.AdServer

/** On the placement list, taps the placement [id] and returns the ad screen it opens. */
fun MainActivity.tap(id: String): FragmentAdexperienceBinding {
    // Looked up anew on each call, so every step reads the list of whichever screen is current.
    val list = { screen?.view?.findViewById<RecyclerView>(R.id.tblPlacementList) }
    // A list that is not there yet counts as zero rows.
    idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
    val adapter = list()!!.adapter as PlacementsAdapter
    // first throws when no row has this reference id, which fails the test.
    val position = (0 until adapter.itemCount).first { adapter.getItem(it)?.referenceId == id }
    list()!!.scrollToPosition(position)
    // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the click
    // waits for the scroll to bind it.
    idleUntil { list()!!.findViewHolderForAdapterPosition(position) != null }
    list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idleUntil { screen is AdExperienceFragment }
    // Every ad screen is bound with FragmentAdexperienceBinding, so one binding type serves
    // banner, fullscreen and native screens.
    return FragmentAdexperienceBinding.bind(screen!!.requireView())
}

/** Records "+tag" when the loading dialog shows on the activity and "-tag" when it goes. */
fun MainActivity.loadingEvents(): List<String> = mutableListOf<String>().also { events ->
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        // The callbacks are registered with recursive set to false, so only dialogs on the
        // activity's own manager are seen. The returned list keeps filling after it is handed
        // back.
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f is LoadingDialogFragment) events += "+${f.tag}"
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (f is LoadingDialogFragment) events += "-${f.tag}"
        }
    }, false)
}

/**
 * True only for exactly Color.BLACK, which blackText sets; a label left at lightGrayText reads
 * false.
 */
val TextView.dark: Boolean
    get() = currentTextColor == Color.BLACK

@RunWith(RobolectricTestRunner::class)
class AdScreensTest {
    private lateinit var server: AdServer
    private lateinit var activity: MainActivity

    @Before
    fun startTheApp() {
        resetSdk()
        // hb1 is the only header-bidding placement. Ad bodies exist for b1, r1 and n1 but not for
        // i1, and the fullscreen test expects loading i1 to end in the server's 404.
        server = adServer(
            """[{"referenceId":"hb1","type":"banner","headerBidding":true},{"referenceId":"b1","type":"banner"},
               {"referenceId":"r1","type":"rewarded"},{"referenceId":"i1","type":"interstitial"},{"referenceId":"n1","type":"native"}]""",
            """{"b1":{"title":"B"},"r1":{"title":"R"},"n1":{"title":"T","body":"Body","rating":4.5,"sponsor":"S","cta":"Go"}}""",
        )
        activity = launch().apply { start(server) }
    }

    @After
    fun stopTheServer() = server.shutdown()

    @Test
    fun headerShowsThePlacementBackGoesUpAndBiddingNeedsMarkup() {
        // hb1 opens as a Banner that shows both the bidding label and the markup button.
        val v = activity.tap("hb1")
        assertEquals(listOf("Banner", "hb1"), listOf(v.lbAdType.text, v.lbPlacementId.text))
        assertTrue(v.lbInAppBidding.isVisible && v.btnGetAdMarkup.isVisible)

        // Registered after the tap, so only dialogs from the load press onward are recorded.
        val loading = activity.loadingEvents()
        v.btnLoadAd.performClick()
        idleUntil { true }
        assertEquals(activity.getString(R.string.warn_get_admarkup), ShadowToast.getTextOfLatestToast())
        // Empty, because the load is refused with the markup warning toast before any loading
        // dialog starts.
        assertEquals(emptyList<String>(), loading)

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertTrue(activity.screen is PlacementFragment)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Bundle() carries no placement, and "{not json" under Placement's simple name cannot be
        // read as one; either way the screen returns to the placement list.
        for ((screen, args) in listOf(R.id.nav_banner to Bundle(), R.id.nav_fullscreen to bundleOf(Placement::class.simpleName!! to "{not json"))) {
            nav.navigate(screen, args)
            idleUntil { true }
            assertTrue(activity.screen is PlacementFragment)
        }
    }

    @Test
    fun bannerSizesLoadPlayAndDestroy() {
        val v = activity.tap("b1")
        val f = activity.screen as BannerMRECFragment
        assertFalse(v.lbInAppBidding.isVisible)
        val loading = activity.loadingEvents()
        // Each round is a size button, the expected ad size and the requested orientation; only
        // the 728x90 leaderboard asks for landscape.
        for ((button, size, orientation) in listOf(
            Triple(v.btnShort300x50, BannerAdSize.BANNER_SHORT, SCREEN_ORIENTATION_PORTRAIT),
            Triple(v.btnLeaderboard728x90, BannerAdSize.BANNER_LEADERBOARD, SCREEN_ORIENTATION_LANDSCAPE),
            Triple(v.btnBanner320x50, BannerAdSize.BANNER, SCREEN_ORIENTATION_PORTRAIT),
        )) {
            button.performClick()
            assertEquals(orientation, activity.requestedOrientation)
            v.btnLoadAd.performClick()
            // Checked right after the load click, before any waiting. From the second round on
            // this proves that the previous round's start and impression labels went back to light
            // gray and that the panel was emptied.
            assertFalse(v.lbAdStart.dark || v.lbAdImpression.dark || v.pnlBannerAdVideo.childCount > 0)
            idleUntil { v.lbAdLoaded.dark }
            v.btnPlayAd.performClick()
            idleUntil { v.lbAdStart.dark && v.lbAdImpression.dark }
            assertEquals(size, f.banner!!.adSize)
            assertSame(f.banner!!.bannerView, v.pnlBannerAdVideo.getChildAt(0))
            assertEquals(listOf("${size.width}", "${size.height}"), listOf(v.txtAdWidth.text, v.txtAdHeight.text))
        }
        // Three loads give three show and hide pairs of the dialog tagged LOADING_DIALOG, and the
        // play presses add none; trim drops the trailing space that repeat leaves.
        assertEquals("+LOADING_DIALOG -LOADING_DIALOG ".repeat(3).trim(), loading.joinToString(" "))

        v.btnDestroyAd.performClick()
        assertEquals(0, v.pnlBannerAdVideo.childCount)
        assertEquals(listOf("", ""), listOf(v.txtAdWidth.text.toString(), v.txtAdHeight.text.toString()))
        // With the banner destroyed, play shows an alert naming b1 instead of a toast.
        v.btnPlayAd.performClick()
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(activity.getString(R.string.banner_ad_null_message, "b1"), alert.message)
    }

    @Test
    fun fullscreenOrientationTypeAndPlayWhenPlayable() {
        var v = activity.tap("r1")
        val f = activity.screen as FullscreenFragment
        // Play before any load starts nothing and reports no error.
        v.btnPlayAd.performClick()
        idleUntil { true }
        assertFalse(v.lbAdStart.dark || v.lbError.dark)
        // Landscape gives 1, auto-rotate 2, portrait 0, and not set gives 2. Because not set
        // follows portrait's 0, it is not "keep the last choice".
        for ((button, orientation) in listOf(
            v.btnLandscapeOrientation to 1, v.btnAutoRotateOrientation to 2, v.btnPortraitOrientation to 0, v.btnNotSetOrientation to 2,
        )) {
            button.performClick()
            v.btnLoadAd.performClick()
            assertEquals(orientation, f.fullscreenAd!!.adConfig.adOrientation)
            idleUntil { v.lbAdLoaded.dark }
        }
        assertTrue(f.fullscreenAd is RewardedAd)
        v.btnPlayAd.performClick()
        idleUntil { v.lbAdEnd.dark }
        // After a full play the rewarded label is dark and the play button is disabled.
        assertTrue(v.lbAdStart.dark && v.lbAdImpression.dark && v.lbOnRewarded.dark && !v.btnPlayAd.isEnabled)
        // Pressing play again after the end leaves the error label light.
        v.btnPlayAd.performClick()
        idleUntil { true }
        assertFalse(v.lbError.dark)

        activity.onBackPressedDispatcher.onBackPressed()
        v = activity.tap("i1")
        assertFalse(v.lbOnRewarded.isVisible)
        v.btnLoadAd.performClick()
        assertTrue((activity.screen as FullscreenFragment).fullscreenAd is InterstitialAd)
        idleUntil { v.lbError.dark }
        // The error label shows "Error", a newline, then the server's 404 message for the url
        // followed by "ads".
        assertEquals("Error\nServer answered 404 for ${server.url()}ads", v.lbError.text)
    }

    @Test
    fun nativePositionsPlayAndDestroy() {
        val v = activity.tap("n1")
        val f = activity.screen as NativeAdFragment
        // Top right gives 1, bottom left 2, top left 0, bottom right 3, and not set gives 1, the
        // same as top right.
        for ((button, position) in listOf(
            v.btnTopRightPosition to 1, v.btnBottomLeftPosition to 2, v.btnTopLeftPosition to 0,
            v.btnBottomRightPosition to 3, v.btnNotSetPosition to 1,
        )) {
            button.performClick()
            v.btnLoadAd.performClick()
            assertEquals(position, f.nativeAd!!.adOptionsPosition)
            idleUntil { v.lbAdLoaded.dark }
        }
        // A fresh load followed at once by play is refused with a toast, and the panel stays empty
        // until the new load finishes.
        v.btnLoadAd.performClick()
        v.btnPlayAd.performClick()
        assertEquals(activity.getString(R.string.can_not_play_ads), ShadowToast.getTextOfLatestToast())
        assertEquals(0, v.pnlBannerAdVideo.childCount)
        idleUntil { v.lbAdLoaded.dark }

        v.btnPlayAd.performClick()
        idleUntil { v.lbAdImpression.dark }
        // The native layout is the panel's first child and shows rating 4.5 as "Rating: 4.5".
        val ad = LayoutNativeAdBinding.bind(v.pnlBannerAdVideo.getChildAt(0))
        assertEquals(
            listOf("T", "Body", "Rating: 4.5", "S", "Go"),
            listOf(ad.lbAdTitle, ad.lbAdBody, ad.lbAdRating, ad.lbAdSponsor, ad.btnAdCta).map { it.text.toString() },
        )
        // The media panel's first child is a TextView holding the ad title.
        assertEquals("T", (ad.pnlVideoAd.getChildAt(0) as TextView).text)
        ad.btnAdCta.performClick()
        idleUntil { v.lbAdClick.dark }

        v.btnDestroyAd.performClick()
        // A sum of zero means both the outer panel and the media panel were emptied.
        assertEquals(0, v.pnlBannerAdVideo.childCount + ad.pnlVideoAd.childCount)
        assertNull(f.nativeAd)
    }
}
