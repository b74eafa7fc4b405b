// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

/**
 * Options of a fullscreen ad. Orientation: 0 portrait, 1 landscape, 2 auto rotate (the default).
 */
class AdConfig {
    @set:JvmName("assignAdOrientation")
    var adOrientation: Int = 2

    fun setAdOrientation(orientation: Int) {
        adOrientation = orientation
    }
}
