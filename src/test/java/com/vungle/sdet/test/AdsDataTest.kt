/*
 * Checks the app's local data layer under Robolectric. The ads repository must read back configs
 * written straight through the Room DAOs, and it must round-trip the saved settings. An Int
 * preference LiveData must emit only for its own key. The counting idling resource must stay busy
 * exactly while a repository call runs. The repository, database and preferences come from
 * singleton, so the idling test first waits for calls left running by other tests.
 */
package com.vungle.sdet.test

import android.content.SharedPreferences
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.vungle.sdet.test.data.local.db.LocalDatabase
import com.vungle.sdet.test.data.local.entity.AppConfigEntity
import com.vungle.sdet.test.data.local.entity.PlacementConfigEntity
import com.vungle.sdet.test.data.local.sharedprefs.PreferenceIntLiveData
import com.vungle.sdet.test.model.DataResult
import com.vungle.sdet.test.model.uimodel.AppConfig
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.repository.advertisement.AdsRepository
import com.vungle.sdet.test.utils.test.EspressoIdlingResource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsDataTest {

    /**
     * Unwraps a result taken to be a Success; an Error fails the test with a ClassCastException at
     * the cast.
     */
    private fun <T> DataResult<T>.data() = (this as DataResult.Success).data

    @Test
    fun adsRepositoryReturnsWhatWasStored() = runBlocking {
        val db = singleton<LocalDatabase>()
        val repo = singleton<AdsRepository>()
        val current = AppConfigEntity("current", "app2", "http://127.0.0.1:2/")
        val default = AppConfigEntity("default", "app1", "http://127.0.0.1:1/")
        db.appConfigDao().insertAll(listOf(current, default))
        db.placementConfigDao().insertAll(listOf(PlacementConfigEntity("p1", orientation = 1), PlacementConfigEntity("p2", adSize = "MREC")))

        assertEquals(setOf(AppConfig("current", "app2", "http://127.0.0.1:2/"), AppConfig("default", "app1", "http://127.0.0.1:1/")),
            repo.getAllAppConfig().data().toSet())
        assertEquals("app2", repo.getAppConfigByName("current").data()!!.appID)
        assertEquals("app1", repo.getAppConfigByName("default").data()!!.appID)
        val p2 = repo.getPlacementConfigById("p2").data()!!
        assertEquals("p2" to "MREC", p2.placementId to p2.adSize)
        // The ad config's adOrientation comes from the placement row's orientation, which is 1 for
        // p1.
        assertEquals(1, repo.getAdConfigByPlacementId("p1").data()!!.adOrientation)

        // Nothing is saved yet, so the setting equals a default Initialization; after the set it
        // must equal the whole object, header pair included.
        assertEquals(Initialization(), repo.getVungleSetting())
        val settings = Initialization(gdpr = 1, ccpa = 2, coppa = 1, spaceForAds = 50, header1 = "k" to "v")
        repo.setVungleSetting(settings)
        assertEquals(settings, repo.getVungleSetting())
    }

    @Test
    fun preferenceLiveDataFollowsItsKey() {
        val prefs = singleton<SharedPreferences>()
        val seen = mutableListOf<Int>()
        // observeForever needs no lifecycle owner and delivers the current value first: the
        // default 5, because "count" is unset.
        PreferenceIntLiveData(prefs, "count", 5).observeForever { seen += it }
        prefs.edit().putInt("count", 7).apply()
        prefs.edit().putInt("other", 8).apply()
        prefs.edit().clear().apply()
        // Idling the main looper runs what the three edits posted before the check. The list
        // builds as 5 at first, then 7 from the put, nothing from "other", and 5 again once clear
        // removes the key.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5, 7, 5), seen)
    }

    @Test
    fun idlingResourceIsBusyWhileARepositoryCallRuns() = runBlocking {
        val repo = singleton<AdsRepository>()
        val idling = EspressoIdlingResource.countingIdlingResource
        idleUntil { idling.isIdleNow } // calls that earlier tests left running end first
        for (cancel in listOf(false, true)) {
            // Room's query waits at this gate on its IO thread, so the call cannot end before the check below.
            val gate = CountDownLatch(1)
            ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
                override fun executeOnDiskIO(runnable: Runnable) = super.executeOnDiskIO { gate.await(); runnable.run() }
            })
            try {
                // UNDISPATCHED runs the call on this thread up to its first suspension, so the
                // repository has already been entered when the next line checks.
                val call = async(start = CoroutineStart.UNDISPATCHED) { repo.getAllAppConfig() }
                assertFalse(idling.isIdleNow)
                if (cancel) call.cancel() // the call throws CancellationException, as when its view model is cleared
                gate.countDown()
                // join waits for the call to end, whether it completed or was cancelled; the
                // resource must be idle again in both rounds.
                call.join()
                assertTrue(idling.isIdleNow)
            } finally {
                // Opening an already open gate does nothing, and opening it here keeps the IO
                // thread from waiting forever after a failed assertion. Clearing the delegate puts
                // back the default executor.
                gate.countDown()
                ArchTaskExecutor.getInstance().setDelegate(null)
            }
        }
    }
}
