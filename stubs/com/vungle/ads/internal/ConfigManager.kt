// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal

import com.vungle.ads.internal.model.Placement

/**
 * Holds the placements of the last successful init.
 */
object ConfigManager {
    @Volatile
    private var current: List<Placement>? = null

    /** Null until an init succeeds. */
    fun placements(): List<Placement>? = current

    internal fun update(placements: List<Placement>) {
        current = placements
    }
}
