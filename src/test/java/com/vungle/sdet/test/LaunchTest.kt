/*
 * Calls the application's onCreate once more and checks that it raises the stored run count by
 * one. It then builds MainActivity and idles the main looper. The custom app bar must show both
 * the app's and the SDK's version names, and the nav host's current fragment must be the start
 * page.
 */
package com.vungle.sdet.test

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.vungle.sdet.test.view.MainActivity
import com.vungle.sdet.test.view.startpage.StartPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launchCountsTheRunAndShowsTheAppBarAndTheStartPage() {
        val app = RuntimeEnvironment.getApplication() as TestApp
        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The baseline is read first because the count already includes the run made when the test
        // application started.
        val runs = prefs.getInt("run_count", 0)
        app.onCreate()
        assertEquals(runs + 1, prefs.getInt("run_count", 0))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val appBar = activity.supportActionBar!!.customView
        // contains, not equals, so the label may wrap the version in other text.
        assertTrue(appBar.findViewById<TextView>(R.id.lbAppVersion)!!.text.contains(BuildConfig.VERSION_NAME))
        assertTrue(appBar.findViewById<TextView>(R.id.lbSdkVersion)!!.text.contains(com.vungle.ads.BuildConfig.VERSION_NAME))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is StartPageFragment)
    }
}
