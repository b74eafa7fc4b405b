// Stand-in for the ad SDK's viewability part, used only in this app's build and tests.
package com.iab.omid.library.vungle.adsession

/**
 * Records the latest device state reported to an ad session.
 */
class AdSessionState {
    /** The last value given to [b]; null while none was given. */
    @Volatile
    var screenOffOrLocked: Boolean? = null
        private set

    fun b(screenOffOrLocked: Boolean) {
        this.screenOffOrLocked = screenOffOrLocked
    }
}
