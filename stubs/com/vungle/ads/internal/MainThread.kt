// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal

import android.os.Handler
import android.os.Looper

/**
 * Runs [block] on the main thread, after whatever is already queued there.
 */
internal fun postToMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}
