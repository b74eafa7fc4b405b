// Stand-in for the ad SDK's viewability part, used only in this app's build and tests.
package com.iab.omid.library.vungle.internal

import com.iab.omid.library.vungle.adsession.a
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registry of the sessions of the ads being shown; DeviceStateMonitor reports to each of them.
 */
object c {
    private val sessions = CopyOnWriteArrayList<a>()

    /** The registry itself, as DeviceStateMonitor reaches it. */
    @JvmStatic
    fun c(): c = this

    /** A snapshot of the active sessions, oldest first. */
    fun b(): List<a> = sessions.toList()

    fun add(session: a) {
        sessions.addIfAbsent(session)
    }

    fun remove(session: a) {
        sessions.remove(session)
    }
}
