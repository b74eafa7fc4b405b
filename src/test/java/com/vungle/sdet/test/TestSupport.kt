package com.vungle.sdet.test

import android.os.Environment
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.vungle.ads.VungleAds
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.network.VungleApiClient
import com.vungle.sdet.test.databinding.FragmentStartpageBinding
import com.vungle.sdet.test.view.MainActivity
import com.vungle.sdet.test.view.startpage.StartPageFragment
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.lang.reflect.ParameterizedType
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import standin.AdServer

/** The app's singleton of type [T], as its Hilt component provides it (no entry point lists it). */
inline fun <reified T> singleton(): T {
    val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
    val field = component.javaClass.declaredFields.single {
        (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
    }
    return (field.apply { isAccessible = true }.get(component) as Provider<*>).get() as T
}

/** Idles the main looper until [done] holds, giving OkHttp's and Room's threads time in between. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/** The stand-in ad server on these placements and ads, written to temporary files. */
fun adServer(placements: String, ads: String = "{}"): AdServer {
    val dir = Files.createTempDirectory("adserver").toFile()
    return AdServer(File(dir, "placements.json").apply { writeText(placements) }, File(dir, "ads.json").apply { writeText(ads) })
        .apply { start() }
}

/** The SDK stand-in's process-wide state as a new process has it; Robolectric keeps it between tests. */
fun resetSdk() {
    VungleApiClient.BASE_URL = "https://config.ads.vungle.com/api/v5/"
    VungleApiClient.networkInterceptors.clear()
    VungleAds::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    ConfigManager::class.java.getDeclaredField("current").apply { isAccessible = true }.set(null, null)
    (VungleAds::class.java.getDeclaredField("monitorRegistered").apply { isAccessible = true }.get(VungleAds) as AtomicBoolean).set(false)
}

/**
 * Launches the app's launcher activity on a device with 1 GB free, as the start page measures it,
 * and waits until the start page has filled its fields from the stored app configs (read off the
 * main thread), so that nothing typed afterwards is overwritten.
 */
fun launch(): MainActivity {
    @Suppress("DEPRECATION")
    listOf(Environment.getDataDirectory(), Environment.getExternalStorageDirectory()).forEach {
        ShadowStatFs.registerStats(it, 1 shl 18, 1 shl 18, 1 shl 18)
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil { it.startPage.txtPubId.text.isNotEmpty() } }
}

/** The screen the navigation host shows. */
val MainActivity.screen: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** The start page's views. */
val MainActivity.startPage: FragmentStartpageBinding
    get() = FragmentStartpageBinding.bind((screen as StartPageFragment).requireView())

/** Types the app ID and the stand-in server's host on the start page and presses Start. */
fun MainActivity.start(server: AdServer, appId: String = "app1") {
    startPage.txtPubId.setText(appId)
    startPage.txtApiHost.setText(server.url())
    startPage.btnStart.performClick()
}
