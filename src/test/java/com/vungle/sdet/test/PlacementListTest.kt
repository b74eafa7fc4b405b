/*
 * Starts the SDK on five placements, one of each kind, through the start page. Each test then
 * works with the resulting placement list. The tests cover what each row shows, how the GDPR, CCPA
 * and COPPA switches reflect and change privacy statuses, and that tapping a row opens the
 * matching ad screen.
 */
package com.vungle.sdet.test

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.vungle.ads.VunglePrivacySettings
import com.vungle.sdet.test.databinding.FragmentPlacementsBinding
import com.vungle.sdet.test.databinding.ItemPlacementBinding
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.utils.JsonUtil
import com.vungle.sdet.test.view.MainActivity
import com.vungle.sdet.test.view.banner_mrec.BannerMRECFragment
import com.vungle.sdet.test.view.fullscreen.FullscreenFragment
import com.vungle.sdet.test.view.nativead.NativeAdFragment
import com.vungle.sdet.test.view.placement_list.PlacementFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AdServer

@RunWith(RobolectricTestRunner::class)
class PlacementListTest {
    private lateinit var server: AdServer

    /**
     * Every test must call openList, which assigns server; otherwise reading the lateinit property
     * here throws.
     */
    @After
    fun stopServer() = server.shutdown()

    /** Starts the SDK from the start page, after [before], on placements of every kind. */
    private fun openList(before: MainActivity.() -> Unit = {}): MainActivity {
        resetSdk()
        server = adServer(
            """[{"referenceId":"INT1","type":"interstitial","headerBidding":true},
            {"referenceId":"REW1","type":"rewarded"},{"referenceId":"BAN1","type":"banner"},
            {"referenceId":"MREC1","type":"mrec","headerBidding":true},{"referenceId":"NAT1","type":"native"}]"""
        )
        // before runs on the start page ahead of start, so a test can set fields that the start
        // must pick up.
        return launch().apply { before(); start(server) }
    }

    private val MainActivity.list: FragmentPlacementsBinding
        get() = FragmentPlacementsBinding.bind((screen as PlacementFragment).requireView())

    /** The list's rows by placement ID, once all are there and laid out. */
    private fun MainActivity.rows(): Map<String, ItemPlacementBinding> {
        // Waits for the list screen and for all five placements to be in its adapter.
        idleUntil { screen is PlacementFragment && list.tblPlacementList.adapter?.itemCount == 5 }
        // An exact 4000 px square lets the RecyclerView lay out all five rows as children; a row
        // that is not laid out has no view to bind.
        val spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        list.tblPlacementList.apply { measure(spec, spec); layout(0, 0, 4000, 4000) }
        // Keyed by the shown placement ID; a repeated ID would keep only the last row.
        return list.tblPlacementList.children.map(ItemPlacementBinding::bind)
            .associateBy { it.lbPlacementId.text.toString() }
    }

    @Test
    fun eachRowShowsTypeIdAndBidding() {
        val rows = openList().rows()
        // lbInAppBidding is visible only for placements sent with headerBidding true, and the type
        // text follows the type field, so "mrec" shows as "MREC".
        assertEquals(
            mapOf("INT1" to "Interstitial true", "REW1" to "Rewarded false", "BAN1" to "Banner false",
                "MREC1" to "MREC true", "NAT1" to "Native false"),
            rows.mapValues { (_, r) -> "${r.lbAdType.text} ${r.lbInAppBidding.isVisible}" })
    }

    @Test
    fun switchesShowTheSdkStatusesAndOnlyAUsersToggleChangesThem() {
        val activity = openList {
            startPage.groupGdpr.currentValue = 1
            startPage.groupCcpa.currentValue = 2
            startPage.groupCoppa.currentValue = 1
        }
        activity.rows()
        val switches = activity.list.run { listOf(swGDPR, swCCPA, swCOPPA) }
        val sdk = { VunglePrivacySettings.run { listOf(getGDPRStatus(), getCCPAStatus(), getCOPPAStatus()) } }
        val saved = {
            val json = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("INITIALIZATION", null)
            JsonUtil.gson.fromJson(json, Initialization::class.java).run { listOf(gdpr, ccpa, coppa) }
        }
        // The start page values 1, 2, 1 show as on, off, on.
        assertEquals(listOf(true, false, true), switches.map(CompoundButton::isChecked))

        // isPressed is held around each click so that the switch counts as a user's toggle. GDPR
        // on→off becomes opted_out and is saved as 2; CCPA off→on becomes opted_in and is saved as
        // 1.
        switches.forEach { it.isPressed = true; it.performClick(); it.isPressed = false }
        assertEquals(listOf("opted_out", "opted_in", "COPPA_DISABLED"), sdk())
        assertEquals(listOf(2, 1, 2), saved())

        // Flipping isChecked without a press must change neither the SDK statuses nor the saved
        // values.
        switches.forEach { it.isChecked = !it.isChecked }
        assertEquals(listOf("opted_out", "opted_in", "COPPA_DISABLED"), sdk())
        assertEquals(listOf(2, 1, 2), saved())
    }

    @Test
    fun tappingAPlacementOpensItsScreenAndBackStaysOnTheList() {
        val activity = openList()
        activity.rows()
        // Back on the list must leave the list in place.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertTrue(activity.screen is PlacementFragment)

        for ((id, kind) in listOf("NAT1" to NativeAdFragment::class.java, "BAN1" to BannerMRECFragment::class.java,
            "INT1" to FullscreenFragment::class.java)) {
            // rows() is read again each round because returning from a screen rebuilds the list's
            // views.
            activity.rows().getValue(id).root.performClick()
            idleUntil { activity.screen !is PlacementFragment && activity.screen?.view != null }
            val screen = activity.screen!!
            assertEquals(kind, screen.javaClass)
            assertEquals(id, screen.requireView().findViewById<TextView>(R.id.lbPlacementId)!!.text.toString())
            // Popping back returns to the list for the next placement.
            screen.findNavController().popBackStack()
        }
    }
}
