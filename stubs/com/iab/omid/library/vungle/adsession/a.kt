// Stand-in for the ad SDK's viewability part, used only in this app's build and tests.
package com.iab.omid.library.vungle.adsession

/**
 * The session of one ad while it is shown, named by its placement.
 */
class a(val placementId: String) {
    private val state = AdSessionState()

    /** Where DeviceStateMonitor reports the device state to this session. */
    fun d(): AdSessionState = state
}
