// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

/**
 * An ad that takes the whole screen when played.
 */
interface FullscreenAd {
    fun play()
}
